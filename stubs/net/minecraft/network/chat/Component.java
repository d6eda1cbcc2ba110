// Stand-in for Minecraft's Component: translated through the mods' en_us.json files.
package net.minecraft.network.chat;

import java.util.Arrays;
import net.minecraft.client.main.Main;

public interface Component {
    String getString();

    static Component literal(String text) { return () -> text; }

    static Component translatable(String key, Object... args) {
        return () -> String.format(Main.LANG.getOrDefault(key, key),
                Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
    }
}
