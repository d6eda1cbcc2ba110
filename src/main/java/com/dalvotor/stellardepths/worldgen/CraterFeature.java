package com.dalvotor.stellardepths.worldgen;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

/**
 * Crater: a roughly disc-shaped bowl carved into the ocean floor, surrounded by
 * a raised rim that tapers off with distance.
 *
 * <p>At most one crater exists per {@code CELL_SIZE} grid cell, at a position
 * derived from the world seed. Only the placement running in the chunk that
 * contains the crater centre builds it, and the footprint is limited to the
 * 3x3 chunks around that centre.
 */
public class CraterFeature extends Feature<CraterConfiguration> {
    private static final int CELL_SIZE = 64;
    private static final int CELL_MARGIN = 18;

    public CraterFeature(Codec<CraterConfiguration> codec) { super(codec); }

    @Override
    public boolean place(FeaturePlaceContext<CraterConfiguration> ctx) {
        WorldGenLevel level = ctx.level();
        BlockPos origin = ctx.origin();
        RandomSource rng = ctx.random();
        CraterConfiguration cfg = ctx.config();

        // Seeded crater centre for this cell, kept CELL_MARGIN away from the cell edges.
        int cellX = Math.floorDiv(origin.getX(), CELL_SIZE);
        int cellZ = Math.floorDiv(origin.getZ(), CELL_SIZE);
        // With 64 and 18 this is 28, so the centre lies 18 to 45 blocks into the cell. The floor
        // of 1 keeps floorMod from dividing by zero if the margin grows.
        int jitter = Math.max(1, CELL_SIZE - 2 * CELL_MARGIN);
        long worldSeed = level.getSeed();
        int cx = cellX * CELL_SIZE + CELL_MARGIN + Math.floorMod(hash(worldSeed, cellX, cellZ), jitter);
        // The altered seed and swapped coordinates keep cz from simply tracking cx.
        int cz = cellZ * CELL_SIZE + CELL_MARGIN + Math.floorMod(hash(worldSeed ^ 0x5DEECE66DL, cellZ, cellX), jitter);
        // Every placement in the cell computes the same centre, but only the one whose chunk holds
        // it builds the crater, so it is built once per cell.
        if (cx >> 4 != origin.getX() >> 4 || cz >> 4 != origin.getZ() >> 4) return false;

        // maxRadius must not be below minRadius, or nextInt gets a non-positive bound and throws.
        int radius = cfg.minRadius() + rng.nextInt(cfg.maxRadius() - cfg.minRadius() + 1);
        // Radius 10 gives 2.5, which rounds to 3, so reach is 13. The floor of 1 keeps the berm
        // division defined.
        int berm = Math.max(1, Math.round(radius * 0.25f));       // rim band width
        int reach = radius + berm;
        BlockState air = Blocks.AIR.defaultBlockState();
        BlockState floor = cfg.floorBlock();
        BlockState rimState = cfg.rimBlock();
        int minY = level.getMinBuildHeight() + 1;
        int maxY = level.getMaxBuildHeight() - 1;

        int ocx = cx >> 4, ocz = cz >> 4;
        // The ocean floor at the centre; the bowl depth is measured down from it.
        int floorY = level.getHeight(Heightmap.Types.OCEAN_FLOOR_WG, cx, cz) - 1;
        // Some craters get patches of packed ice on their floor.
        boolean icy = rng.nextFloat() < 0.25f;
        BlockState ice = Blocks.PACKED_ICE.defaultBlockState();

        BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();
        for (int dx = -reach; dx <= reach; dx++) {
            for (int dz = -reach; dz <= reach; dz++) {
                double r = Math.sqrt(dx * (double) dx + dz * (double) dz);
                if (r > reach) continue;

                int wx = cx + dx, wz = cz + dz;
                // Writes stay within the 3x3 chunks around the centre chunk, so a wide crater is
                // clipped rather than spilling further.
                if (Math.abs((wx >> 4) - ocx) > 1 || Math.abs((wz >> 4) - ocz) > 1) continue;

                // This column's own seabed.
                int surfaceY = level.getHeight(Heightmap.Types.OCEAN_FLOOR_WG, wx, wz) - 1;

                if (r <= radius) {
                    // Bowl: a parabola from the full depth at the centre to 0 at the rim.
                    double t = r / radius;
                    // With depthFactor 0.5 and radius 10, depth is 5 at the centre and 4 halfway
                    // out.
                    int depth = Math.round(cfg.depthFactor() * radius * (float) (1.0 - t * t));
                    if (depth <= 0) continue;

                    int bottom = Math.max(minY, floorY - depth);
                    if (surfaceY < bottom) continue; // terrain is already below the bottom here

                    // Clear the column from the seabed down to just above the bottom.
                    for (int y = surfaceY; y > bottom; y--) {
                        cursor.set(wx, y, wz);
                        setBlock(level, cursor, air);
                    }
                    // Floor block (or occasionally ice) at the bottom.
                    cursor.set(wx, bottom, wz);
                    setBlock(level, cursor, (icy && rng.nextFloat() < 0.35f) ? ice : floor);
                } else {
                    // Berm: taper from factor at the rim to 0 at the outer edge,
                    // so the wall is thick at the crater and dies out in the distance.
                    double t = (r - radius) / berm;
                    // Height is rimFactor * radius at the rim and falls to 0 at reach.
                    int height = Math.round(cfg.rimFactor() * radius * (float) (1.0 - t));
                    for (int i = 1; i <= height; i++) {
                        int y = surfaceY + i;
                        if (y > maxY) break;
                        cursor.set(wx, y, wz);
                        setBlock(level, cursor, rimState);
                    }
                }
            }
        }
        return true;
    }

    /**
     * Mixes the world seed with two cell coordinates into a pseudo-random value.
     */
    private static long hash(long worldSeed, int cellX, int cellZ) {
        long h = worldSeed;
        // Long multiplication wraps on overflow, which the mixing relies on.
        h = h * 6364136223846793005L + cellX * -7046029254386353131L;
        h = h * 6364136223846793005L + cellZ * -4417276706812531889L;
        h ^= h >>> 29;
        return h;
    }
}
