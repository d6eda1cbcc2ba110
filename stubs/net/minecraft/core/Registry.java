// Stand-in for Minecraft's Registry: one id-to-value table per registry key.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
    private static final Map<ResourceKey<?>, Registry<?>> ALL = new HashMap<>();
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> Registry<T> of(ResourceKey<? extends Registry<T>> key) { return (Registry<T>) ALL.computeIfAbsent(key, k -> new Registry<>()); }
    public void register(ResourceLocation id, T value) { entries.put(id, value); }
    /**
     * An unknown id gives null here, while Minecraft's block and item registries return air
     * instead.
     */
    public T get(ResourceLocation id) { return entries.get(id); }

    public ResourceLocation getKey(T value) {
        for (Map.Entry<ResourceLocation, T> entry : entries.entrySet()) {
            if (entry.getValue() == value) return entry.getKey();
        }
        return null;
    }
}
