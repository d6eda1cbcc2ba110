package com.dalvotor.stellardepths.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

/**
 * Configuration of {@link CraterFeature}: the radius range, the bowl depth and rim height as
 * fractions of the radius, and the blocks of the floor and the rim.
 */
public record CraterConfiguration(int minRadius, int maxRadius, float depthFactor, float rimFactor,
                                  BlockState floorBlock, BlockState rimBlock) implements FeatureConfiguration {

    public static final Codec<CraterConfiguration> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.INT.fieldOf("min_radius").forGetter(CraterConfiguration::minRadius),
            Codec.INT.fieldOf("max_radius").forGetter(CraterConfiguration::maxRadius),
            Codec.FLOAT.fieldOf("depth_factor").forGetter(CraterConfiguration::depthFactor),
            Codec.FLOAT.fieldOf("rim_factor").forGetter(CraterConfiguration::rimFactor),
            BlockState.CODEC.fieldOf("floor_block").forGetter(CraterConfiguration::floorBlock),
            BlockState.CODEC.fieldOf("rim_block").forGetter(CraterConfiguration::rimBlock)
    ).apply(instance, CraterConfiguration::new));
}
