package com.dalvotor.stellardepths.registry;

import com.dalvotor.stellardepths.block.StrangeBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Central registry for all mod Blocks. Their items are registered in ModItems.
 */
public final class ModBlocks {

    private ModBlocks() {}

    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks("stellardepths");

    /** Moon stone, the Moon's ground. */
    public static final DeferredBlock<Block> MOON_STONE =
            BLOCKS.register("moon_stone", () -> new Block(BlockBehaviour.Properties.of()));

    /** Strange (highly radioactive) block. */
    public static final DeferredBlock<StrangeBlock> STRANGE_BLOCK =
            BLOCKS.register("strange_block", () -> new StrangeBlock(BlockBehaviour.Properties.of()));
}
