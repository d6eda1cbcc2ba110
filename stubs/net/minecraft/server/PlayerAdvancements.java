// Stand-in for Minecraft's PlayerAdvancements: a declared criterion completes its advancement once.
package net.minecraft.server;

import java.util.*;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;

/**
 * One declared criterion completes the advancement here; Minecraft checks all its requirements.
 */
public class PlayerAdvancements {
    private final Set<String> done = new HashSet<>();

    public boolean award(AdvancementHolder advancement, String criterionKey) {
        if (!advancement.value().getAsJsonObject("criteria").has(criterionKey) || !done.add(advancement.id().toString())) return false;
        String title = advancement.value().getAsJsonObject("display").getAsJsonObject("title").get("translate").getAsString();
        Main.say("chat: " + Main.PLAYER_NAME + " has made the advancement [" + Component.translatable(title).getString() + "]");
        return true;
    }
}
