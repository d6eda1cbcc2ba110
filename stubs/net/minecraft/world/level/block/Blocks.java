// Stand-in for Minecraft's Blocks: only the vanilla blocks the mod names.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block AIR = register("air");
    public static final Block PACKED_ICE = register("packed_ice");

    private static Block register(String name) {
        Block block = new Block(BlockBehaviour.Properties.of());
        Registry.of(Registries.BLOCK).register(ResourceLocation.withDefaultNamespace(name), block);
        return block;
    }
}
