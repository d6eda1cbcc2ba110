// Stand-in for Minecraft's KeyMapping: registered mappings count the presses of their key.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.*;

public class KeyMapping {
    public static final List<KeyMapping> ALL = new ArrayList<>();
    private final int keyCode;
    private int clickCount;

    /**
     * Unlike Minecraft's, this constructor neither adds itself to ALL nor keeps name or category.
     */
    public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) { this.keyCode = keyCode; }

    public static void click(int keyCode) {
        for (KeyMapping mapping : ALL) {
            if (mapping.keyCode == keyCode) mapping.clickCount++;
        }
    }

    public boolean consumeClick() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }
}
