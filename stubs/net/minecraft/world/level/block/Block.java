// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
    /**
     * One state per block; Minecraft builds states from block properties.
     */
    private final BlockState defaultState = new BlockState(this);

    public Block(BlockBehaviour.Properties properties) { super(properties); }
    public BlockState defaultBlockState() { return defaultState; }

    public String getDescriptionId() {
        ResourceLocation id = Registry.of(Registries.BLOCK).getKey(this);
        return "block." + id.getNamespace() + "." + id.getPath();
    }
}
