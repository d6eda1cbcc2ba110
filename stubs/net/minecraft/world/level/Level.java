// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.DamageSources;

public abstract class Level {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
    private final ResourceKey<Level> dimension;
    protected long gameTime;

    protected Level(ResourceKey<Level> dimension) { this.dimension = dimension; }
    public ResourceKey<Level> dimension() { return dimension; }

    public abstract boolean isClientSide();

    public long getGameTime() { return gameTime; }
    /**
     * Returns a fresh DamageSources each call; Minecraft's Level keeps one.
     */
    public DamageSources damageSources() { return new DamageSources(); }
}
