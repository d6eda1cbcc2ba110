/*
 * Checks the crater feature in two ways. On generated Moon terrain a bowl must sink below the flat
 * surface at 0 and a rim must rise above it, and a new seed must move the bowl. By direct
 * placement, only one of sixteen chunk origins may build.
 */
package com.dalvotor.stellardepths;

import static org.junit.jupiter.api.Assertions.*;

import com.dalvotor.stellardepths.dimension.ModDimensions;
import com.dalvotor.stellardepths.registry.ModBlocks;
import com.dalvotor.stellardepths.registry.ModFeatures;
import com.dalvotor.stellardepths.worldgen.CraterConfiguration;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

import org.junit.jupiter.api.Test;

class CraterTest extends GameTest {
    @Test
    void moonChunksGetASeededBowlWithARim() throws Exception {
        BlockPos deepest = deepestInFirstCell();
        ServerLevel moon = Main.server.getLevel(ModDimensions.MOON_LEVEL);
        // The Moon surface is flat at 0, so any column below 0 belongs to a bowl.
        assertTrue(deepest.getY() < 0, "bowl below the flat surface at 0");
        // The block under the deepest column must be solid, so the bowl has a floor rather than a
        // hole.
        assertFalse(moon.getBlockState(new BlockPos(deepest.getX(), deepest.getY() - 1, deepest.getZ())).isAir());
        int highest = Integer.MIN_VALUE;
        // Scans the same 64 by 64 block area (four chunks a side) for the tallest motion-blocking
        // column.
        for (int x = 0; x < 64; x++) {
            for (int z = 0; z < 64; z++) highest = Math.max(highest, moon.getHeight(Heightmap.Types.MOTION_BLOCKING, x, z));
        }
        assertTrue(highest > 0, "rim above the flat surface");

        // Restarting with seed 1 instead of 0 must move the deepest point, so crater placement
        // depends on the world seed.
        restart(1L);
        assertNotEquals(deepest.toString(), deepestInFirstCell().toString());
    }

    @Test
    void onlyThePlacementInTheCentresChunkBuilds() {
        BlockState stone = ModBlocks.MOON_STONE.get().defaultBlockState();
        // Radius 6 to 14, depth half and rim 0.3 of the radius, with moon stone for both floor and
        // rim.
        CraterConfiguration config = new CraterConfiguration(6, 14, 0.5F, 0.3F, stone, stone);
        ServerLevel level = Main.server.getLevel(Level.OVERWORLD);
        int built = 0;
        for (int cx = 0; cx < 4; cx++) {
            for (int cz = 0; cz < 4; cz++) {
                // cx << 4 turns a chunk index into its first block coordinate; for example, chunk
                // 3 gives x 48.
                BlockPos origin = new BlockPos(cx << 4, -64, cz << 4);
                // Each origin gets a fresh random with seed 0, so all sixteen calls see the same
                // random draws and differ only by origin.
                if (ModFeatures.CRATER.get().place(new FeaturePlaceContext<>(level, RandomSource.create(0L), origin, config))) built++;
            }
        }
        assertEquals(1, built);
    }

    private static BlockPos deepestInFirstCell() {
        ServerLevel moon = Main.server.getLevel(ModDimensions.MOON_LEVEL);
        // Generates chunks -1 to 4 on each axis, one ring beyond the scanned chunks 0 to 3, before
        // any height is read.
        for (int cx = -1; cx <= 4; cx++) {
            for (int cz = -1; cz <= 4; cz++) moon.getChunk(cx, cz);
        }
        // Starts at y 0, the flat surface, so only a strictly lower column replaces it; with no
        // bowl the result stays at 0, 0, 0.
        BlockPos deepest = new BlockPos(0, 0, 0);
        for (int x = 0; x < 64; x++) {
            for (int z = 0; z < 64; z++) {
                // OCEAN_FLOOR_WG gives the height just above the top solid block as recorded at
                // generation, so a value below 0 means a dug column.
                int y = moon.getHeight(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
                if (y < deepest.getY()) deepest = new BlockPos(x, y, z);
            }
        }
        return deepest;
    }
}
