// Stand-in for Minecraft's EffectInstance: the uniforms that the program JSON declares; vanilla programs have none.
package net.minecraft.client.renderer;

import com.google.gson.*;
import com.mojang.blaze3d.shaders.AbstractUniform;
import java.util.*;
import net.minecraft.client.main.Main;
import net.minecraft.resources.ResourceLocation;

public class EffectInstance {
    private final ResourceLocation program;
    private final Map<String, AbstractUniform> uniforms = new LinkedHashMap<>();

    public EffectInstance(ResourceLocation program) {
        this.program = program;
        if (program.getNamespace().equals("minecraft")) return;
        String path = "assets/" + program.getNamespace() + "/shaders/program/" + program.getPath() + ".json";
        for (JsonElement uniform : Objects.requireNonNull(Main.json(path), path).getAsJsonObject().getAsJsonArray("uniforms")) {
            JsonObject u = uniform.getAsJsonObject();
            AbstractUniform value = new AbstractUniform();
            // Keeps only the first entry of each uniform's values, while Minecraft reads all the
            // declared values.
            value.set(u.getAsJsonArray("values").get(0).getAsFloat());
            uniforms.put(u.get("name").getAsString(), value);
        }
    }

    public AbstractUniform safeGetUniform(String name) { return uniforms.getOrDefault(name, new AbstractUniform()); }

    @Override
    public String toString() { return program + " " + uniforms; }
}
