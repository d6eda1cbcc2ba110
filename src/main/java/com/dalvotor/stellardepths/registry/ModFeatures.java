/*
 * Registers the crater world-generation feature under the id stellardepths:crater so that data
 * files can place it. FEATURES has to be attached to the mod event bus before registration runs,
 * or CRATER never resolves.
 */
package com.dalvotor.stellardepths.registry;

import com.dalvotor.stellardepths.worldgen.CraterConfiguration;
import com.dalvotor.stellardepths.worldgen.CraterFeature;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * World-generation features for the mod. "stellardepths:crater" is placed by the Moon's biome.
 */
public final class ModFeatures {

    private ModFeatures() {}

    public static final DeferredRegister<Feature<?>> FEATURES =
            DeferredRegister.create(Registries.FEATURE, "stellardepths");

    /**
     * The feature reads its settings through CraterConfiguration.CODEC, so placement JSON must
     * supply all six fields of that record.
     */
    public static final DeferredHolder<Feature<?>, CraterFeature> CRATER =
            FEATURES.register("crater", () -> new CraterFeature(CraterConfiguration.CODEC));
}
