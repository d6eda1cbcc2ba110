package com.dalvotor.stellardepths.space;

import com.dalvotor.stellardepths.StellarDepths;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * Server-side teleport logic for travelling between celestial bodies.
 * <p>
 * Permission required: {@link #REQUIRED_PERMISSION}.
 */
public final class TravelService {

    /** Minimum permission level required to travel. */
    public static final int REQUIRED_PERMISSION = 2;

    private TravelService() {}

    /** Teleports {@code player} to the body identified by {@code bodyId}. */
    public static void travel(ServerPlayer player, String bodyId) {
        // Checked before the body lookup, so a player without permission learns nothing about
        // bodies.
        if (!player.hasPermissions(REQUIRED_PERMISSION)) {
            player.displayClientMessage(Component.translatable("menu.stellardepths.no_permission"), true);
            return;
        }

        CelestialBody body = CelestialBody.byId(bodyId);
        // An unknown id, a disabled body and a body without a dimension all get the same message.
        if (body == null || !body.accessible() || body.dimension() == null) {
            player.displayClientMessage(Component.translatable("menu.stellardepths.not_accessible"), true);
            return;
        }

        MinecraftServer server = player.server;
        ServerLevel target = server.getLevel(body.dimension());
        // null when the server has no level for that key.
        if (target == null) {
            StellarDepths.LOG.warn("Travel target dimension not loaded: {}", body.dimension().location());
            player.displayClientMessage(Component.translatable("menu.stellardepths.not_accessible"), true);
            return;
        }

        // One ServerLevel exists per dimension, so reference comparison identifies the current
        // one.
        if (player.level() == target) {
            player.displayClientMessage(Component.translatable("menu.stellardepths.already_here", body.id()), true);
            return;
        }

        // Overworld: body-specific spawn if set, otherwise shared spawn.
        // Other dimensions: surface Y at the spawn column, or at 0,0.
        double x, y, z;
        BlockPos pos = body.spawn();
        // Only EARTH reaches this branch. The Y is used as stored, without a surface check.
        if (body.dimension() == Level.OVERWORLD) {
            BlockPos shared = pos != null ? pos : target.getSharedSpawnPos();
            x = shared.getX() + 0.5;
            y = shared.getY();
            z = shared.getZ() + 0.5;
        } else {
            int px = pos != null ? pos.getX() : 0;
            int pz = pos != null ? pos.getZ() : 0;
            // Load the chunk at the target so the heightmap query returns real data.
            target.getChunk(px >> 4, pz >> 4);
            // MOTION_BLOCKING gives the Y just above the top blocking block, so the player stands
            // on the surface.
            int surface = target.getHeight(Heightmap.Types.MOTION_BLOCKING, px, pz);
            x = px + 0.5;
            y = surface;
            z = pz + 0.5;
        }

        player.teleportTo(target, x, y, z, player.getYRot(), player.getXRot());
        // Applied straight after the teleport so the target's gravity takes effect at once.
        GravityManager.apply(player, target);
        player.displayClientMessage(Component.translatable("menu.stellardepths.travelled", body.id()), true);
    }
}
