package com.dalvotor.stellardepths.oxygen;

import com.dalvotor.stellardepths.dimension.ModDimensions;
import com.dalvotor.stellardepths.network.ModNetworking;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

/**
 * Server-side oxygen tracking.
 *
 * <p><b>Values:</b>
 * <ul>
 *   <li>Max oxygen: 100 units</li>
 *   <li>Space depletion: 0.05/tick (~100s per tank)</li>
 *   <li>Moon depletion: 0.015/tick (~333s per tank)</li>
 *   <li>Recovery in breathable dimensions: +2/tick</li>
 *   <li>LOX refill: +40 units</li>
 * </ul>
 */
public final class OxygenManager {

    public static final float MAX_OXYGEN = 100f;
    public static final float LOX_REFILL = 40f;

    private OxygenManager() {}

    /**
     * Not synchronized, so keep every access on the server thread. Entries are created lazily and
     * dropped on logout, so a returning player starts at full oxygen.
     */
    private static final Map<UUID, PlayerOxygen> STATE = new HashMap<>();

    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        removePlayer(event.getEntity().getUUID());
    }

    @SubscribeEvent
    public static void onLevelTick(LevelTickEvent.Post event) {
        if (event.getLevel().isClientSide()) return;
        if (!(event.getLevel() instanceof ServerLevel serverLevel)) return;

        // Each level ticks only its own players, so every player is processed once per server
        // tick.
        for (ServerPlayer player : serverLevel.players()) {
            tickPlayer(player, serverLevel);
        }
    }

    private static void tickPlayer(ServerPlayer player, ServerLevel level) {
        PlayerOxygen data = STATE.computeIfAbsent(player.getUUID(), k -> new PlayerOxygen());

        // Creative players are held at full, and the value is still sent so the client shows full
        // oxygen.
        if (player.isCreative()) {
            data.oxygen = MAX_OXYGEN;
            data.suffocationTimer = 0;
            data.damageAccumulator = 0;
            ModNetworking.sendOxygenTo(player, data.oxygen);
            return;
        }

        float depletion = depletionRate(level.dimension());
        if (depletion <= 0) {
            // Breathable — recover oxygen and clear suffocation
            data.suffocationTimer = 0;
            data.damageAccumulator = 0;
            if (data.oxygen < MAX_OXYGEN) {
                // Recovers at +2 per tick, so an empty tank refills in 50 ticks (2.5 s).
                data.oxygen = Math.min(MAX_OXYGEN, data.oxygen + 2f);
            }
        } else {
            // Clamped at zero. In space, 100 / 0.05 = 2000 ticks, or 100 s at 20 ticks per second.
            data.oxygen = Math.max(0, data.oxygen - depletion);
        }

        // suffocationTimer counts seconds at 20 ticks per second, and damageAccumulator counts
        // ticks since the last hit. Because the interval shrinks as the count grows, the first hit
        // lands at tick 60 (3 s) for about 1.15 damage. From 5 s on the interval is 20 ticks, and
        // damage reaches its cap of 3 at 40 s.
        if (data.oxygen <= 0) {
            data.suffocationTimer += 0.05f;
            float intervalTicks = Math.max(20f, 120f - data.suffocationTimer * 20f);
            float damage = Math.min(3f, 1f + data.suffocationTimer * 0.05f);
            data.damageAccumulator += 1f;
            if (data.damageAccumulator >= intervalTicks) {
                data.damageAccumulator = 0f;
                player.hurt(level.damageSources().source(DamageTypes.GENERIC), damage);
            }
        } else {
            // Any oxygen above zero resets the damage ramp completely.
            data.suffocationTimer = 0;
            data.damageAccumulator = 0;
        }

        // Sent every tick whether or not the value changed.
        ModNetworking.sendOxygenTo(player, data.oxygen);
    }

    /**
     * Returns how much oxygen depletes each tick for a player in {@code dim}.
     * Higher values mean harsher environments.
     */
    public static float depletionRate(ResourceKey<Level> dim) {
        // Only these two dimension keys deplete oxygen. Any other dimension counts as breathable.
        if (dim.equals(ModDimensions.SPACE_LEVEL)) {
            // High depletion: ~100 seconds of air.
            return 0.05f;
        } else if (dim.equals(ModDimensions.MOON_LEVEL)) {
            // Medium depletion: ~333 seconds of air.
            return 0.015f;
        }
        // Overworld and all other dimensions are breathable
        return 0f;
    }

    /**
     * Returns {@code true} if {@code dim} provides breathable air (no oxygen needed).
     */
    public static boolean isBreathable(ResourceKey<Level> dim) {
        return depletionRate(dim) <= 0f;
    }

    /**
     * Refills the player's oxygen by {@code amount} units (capped at max).
     */
    public static void refill(Player player, float amount) {
        // Makes an entry if none exists. Nothing is sent here, so the client sees the new value on
        // the next tick. For example, a LOX refill at 80 is capped at 100.
        PlayerOxygen data = STATE.computeIfAbsent(player.getUUID(), k -> new PlayerOxygen());
        data.oxygen = Math.min(MAX_OXYGEN, data.oxygen + amount);
        data.suffocationTimer = 0;
        data.damageAccumulator = 0;
    }

    /**
     * A player with no entry yet, or one removed at logout, reports full oxygen.
     */
    public static float getOxygen(Player player) {
        PlayerOxygen data = STATE.get(player.getUUID());
        return data != null ? data.oxygen : MAX_OXYGEN;
    }

    public static void removePlayer(UUID uuid) {
        STATE.remove(uuid);
    }

    private static final class PlayerOxygen {
        float oxygen = MAX_OXYGEN;
        float suffocationTimer = 0;
        float damageAccumulator = 0;
    }
}
