// Stand-in for Minecraft's Feature.
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
    private final Codec<FC> codec;

    public Feature(Codec<FC> codec) { this.codec = codec; }

    public abstract boolean place(FeaturePlaceContext<FC> context);

    public boolean place(JsonElement config, WorldGenLevel level, RandomSource random, BlockPos origin) { return place(new FeaturePlaceContext<>(level, random, origin, codec.decode(config))); }
    protected void setBlock(WorldGenLevel level, BlockPos pos, BlockState state) { level.setBlock(pos, state, 3); }
}
