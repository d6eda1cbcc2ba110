/*
 * Holds the dimension keys for the space and Moon levels, which code such as the tests passes to
 * the server's getLevel to reach those worlds.
 */
package com.dalvotor.stellardepths.dimension;

import com.dalvotor.stellardepths.StellarDepths;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

/**
 * Level keys of the mod's dimensions, defined by data/stellardepths/dimension/*.json.
 */
public final class ModDimensions {

    private ModDimensions() {}

    /**
     * Resolves to stellardepths:space, the same id that /dtp and the oxygen and gravity tests
     * type.
     */
    public static final ResourceKey<Level> SPACE_LEVEL = ResourceKey.create(Registries.DIMENSION,
            ResourceLocation.fromNamespaceAndPath(StellarDepths.MOD_ID, "space"));

    public static final ResourceKey<Level> MOON_LEVEL = ResourceKey.create(Registries.DIMENSION,
            ResourceLocation.fromNamespaceAndPath(StellarDepths.MOD_ID, "moon"));
}
