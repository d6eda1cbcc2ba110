package com.dalvotor.stellardepths.radiation;

import com.dalvotor.stellardepths.dimension.ModDimensions;
import com.dalvotor.stellardepths.network.ModNetworking;

import java.util.Random;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

/**
 * Drives radiation levels across dimensions on the server side.
 * <p>
 * Responsibilities per level tick (every 20 ticks / 1 second):
 *   - Evolve the ServerLevel's RadiationData toward its dimension profile
 *   - Re-broadcast the level to the players in that level so HUD updates
 * <p>
 * Dimension profiles:
 *   - Space ({@link ModDimensions#SPACE_LEVEL}): 0.6 – 1.0, random drift
 *   - Moon ({@link ModDimensions#MOON_LEVEL}): 0.1 – 0.2, random drift
 *   - Anything else (including the Overworld): 0.0 always
 */
public final class RadiationManager {

    private RadiationManager() {}

    private static final Random RNG = new Random();
    private static final int UPDATE_INTERVAL = 20; // ticks
    private static final float DRIFT_STEP = 0.02F;

    @SubscribeEvent
    public static void onLevelTick(LevelTickEvent.Post event) {
        // Server only
        if (event.getLevel().isClientSide()) return;
        if (!(event.getLevel() instanceof ServerLevel serverLevel)) return;

        long tick = serverLevel.getGameTime();
        // Each level ticks on its own, so every dimension updates once per 20 game ticks (about
        // one second).
        if (tick % UPDATE_INTERVAL != 0) return;

        Profile profile = profileFor(serverLevel.dimension());
        RadiationData data = serverLevel.getDataStorage().computeIfAbsent(
                RadiationData.factory(), RadiationData.FILE_ID);

        if (profile == null) {
            // Earth or unsupported dimension — broadcast zero
            for (ServerPlayer p : serverLevel.players()) {
                // Players in dimensions without a profile still get 0 every second. This resets a
                // HUD that is still showing the value from the last radioactive dimension they
                // were in.
                ModNetworking.sendRadiationTo(p, 0.0F);
            }
            return;
        }

        // Random drift from the current level
        float current = data.getLevel();
        // Uniform random step in [-0.02, 0.02).
        float delta = (RNG.nextFloat() * 2F - 1F) * DRIFT_STEP;
        float target = current + delta;
        // Soft pull toward the dimension's baseline
        target += (profile.baseline - current) * 0.05F;
        // Keeps the value in the profile's range. setLevel then also clamps it to [0, 1].
        target = Math.max(profile.min, Math.min(profile.max, target));
        data.setLevel(target);

        // Tell all players in this dimension about the new level
        for (ServerPlayer p : serverLevel.players()) {
            // Sends the stored value, not target, so clients receive the clamped result.
            ModNetworking.sendRadiationTo(p, data.getLevel());
        }
    }

    /** Read the current radiation level for a given level (server) or 0 on client. */
    public static float getLevel(Level level) {
        if (level instanceof ServerLevel sl) {
            Profile profile = profileFor(sl.dimension());
            // Dimensions without a profile report 0 even if stored data holds another value.
            if (profile == null) return 0.0F;
            RadiationData data = sl.getDataStorage().computeIfAbsent(
                    RadiationData.factory(), RadiationData.FILE_ID);
            return data.getLevel();
        }
        // Client levels always read 0 here; clients get the value only through the network sync.
        return 0.0F;
    }

    private static Profile profileFor(ResourceKey<Level> dim) {
        if (dim.equals(ModDimensions.SPACE_LEVEL)) {
            // Profile arguments are min, max, baseline. A new record is built on every call.
            return new Profile(0.6F, 1.0F, 0.85F);
        }
        if (dim.equals(ModDimensions.MOON_LEVEL)) {
            return new Profile(0.1F, 0.2F, 0.15F);
        }
        return null; // Overworld, Nether, End and others — no radiation
    }

    private record Profile(float min, float max, float baseline) {}
}
