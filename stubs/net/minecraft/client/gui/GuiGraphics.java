// Stand-in for Minecraft's GuiGraphics: records what is drawn so that it can be printed.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    /**
     * Corners are recorded exactly as passed, whereas Minecraft's fill reorders them before
     * drawing.
     */
    public void fill(int minX, int minY, int maxX, int maxY, int color) { drawn.add(String.format("fill %d,%d to %d,%d colour %08x", minX, minY, maxX, maxY, color)); }

    public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        drawn.add(String.format("text \"%s\" at %d,%d colour %06x", text, x, y, color & 0xFFFFFF));
        return x + font.width(text);
    }

    public void drawCenteredString(Font font, Component text, int x, int y, int color) {
        String s = text.getString();
        drawString(font, s, x - font.width(s) / 2, y, color, true);
    }
}
