// Stand-in for Minecraft's ServerAdvancementManager: reads data/<ns>/advancement/<path>.json.
package net.minecraft.server;

import com.google.gson.JsonElement;
import javax.annotation.Nullable;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.client.main.Main;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
    @Nullable
    public AdvancementHolder get(ResourceLocation id) {
        // Rereads JSON each call; Minecraft serves advancements already loaded.
        JsonElement json = Main.json("data/" + id.getNamespace() + "/advancement/" + id.getPath() + ".json");
        return json == null ? null : new AdvancementHolder(id, json.getAsJsonObject());
    }
}
