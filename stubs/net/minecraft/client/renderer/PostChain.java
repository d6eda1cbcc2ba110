// Stand-in for Minecraft's PostChain: reads the post chain JSON from the classpath.
package net.minecraft.client.renderer;

import com.google.gson.JsonElement;
import java.util.*;
import net.minecraft.client.main.Main;
import net.minecraft.resources.ResourceLocation;

public class PostChain {
    public final List<PostPass> passes = new ArrayList<>();
    private final ResourceLocation id;

    public PostChain(ResourceLocation id) {
        this.id = id;
        String path = "assets/" + id.getNamespace() + "/" + id.getPath();
        // Reads only each pass's program name; Minecraft's PostChain also reads render targets and
        // each pass's inputs and outputs.
        for (JsonElement pass : Objects.requireNonNull(Main.json(path), path).getAsJsonObject().getAsJsonArray("passes")) {
            passes.add(new PostPass(ResourceLocation.parse(pass.getAsJsonObject().get("name").getAsString())));
        }
    }

    @Override
    public String toString() { return id + " " + passes; }
}
