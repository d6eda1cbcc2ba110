// Stand-in for Minecraft's BlockState; its codec reads {"Name": "ns:block"} through the block registry.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.Codec;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.BlockHitResult;

public class BlockState {
    public static final Codec<BlockState> CODEC = json -> Registry.of(Registries.BLOCK)
            .get(ResourceLocation.parse(json.getAsJsonObject().get("Name").getAsString())).defaultBlockState();
    private final Block block;

    public BlockState(Block block) { this.block = block; }
    /**
     * Only Blocks.AIR counts; Minecraft also treats cave and void air as air.
     */
    public boolean isAir() { return block == Blocks.AIR; }
    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) { return block.useWithoutItem(this, level, hit.getBlockPos(), player, hit); }
}
