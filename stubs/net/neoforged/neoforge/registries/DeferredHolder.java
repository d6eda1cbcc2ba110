// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceKey<? extends Registry<R>> registryKey;
    private final ResourceLocation id;

    protected DeferredHolder(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
        this.registryKey = registryKey;
        this.id = id;
    }

    public ResourceLocation getId() { return id; }

    /**
     * Looks the value up on each call, whereas NeoForge's binds and caches it.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        R value = Registry.of(registryKey).get(id);
        if (value == null) throw new NullPointerException("Trying to access unbound value: " + id);
        return (T) value;
    }

    @Override
    public R value() { return get(); }
}
