/*
 * Registers three payloads under protocol version "1" and wires each to a handler. Radiation and
 * oxygen sync flow from server to client, and travel requests flow from client to server. Every
 * handler defers its work through enqueueWork, so client state holders are written and
 * TravelService runs on the main thread rather than the network thread. The two send methods are
 * the server-side entry points: each wraps a float in a payload and pushes it to a single player.
 */
package com.dalvotor.stellardepths.network;

import com.dalvotor.stellardepths.client.ClientOxygenState;
import com.dalvotor.stellardepths.client.ClientRadiationState;
import com.dalvotor.stellardepths.space.TravelService;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * Uses the MOD bus because payload handler registration is a mod-bus event.
 */
@EventBusSubscriber(modid = "stellardepths", bus = EventBusSubscriber.Bus.MOD)
public final class ModNetworking {

    private ModNetworking() {
    }

    @SubscribeEvent
    public static void onRegisterPayloads(RegisterPayloadHandlersEvent event) {
        // Both sides register the same version string for these payload ids to line up.
        PayloadRegistrar reg = event.registrar("1");

        reg.playToClient(
                RadiationSyncPayload.TYPE,
                RadiationSyncPayload.STREAM_CODEC,
                ModNetworking::handleRadiationClient
        );
        reg.playToServer(
                TravelRequestPayload.TYPE,
                TravelRequestPayload.STREAM_CODEC,
                ModNetworking::handleTravel
        );
        reg.playToClient(
                OxygenSyncPayload.TYPE,
                OxygenSyncPayload.STREAM_CODEC,
                ModNetworking::handleOxygenClient
        );
    }

    private static void handleRadiationClient(RadiationSyncPayload payload, IPayloadContext context) {
        // Deferring the write keeps ClientRadiationState updated on the client main thread.
        context.enqueueWork(() -> ClientRadiationState.set(payload.level()));
    }

    private static void handleTravel(TravelRequestPayload payload, IPayloadContext context) {
        context.enqueueWork(() -> {
            // context.player() is the sending player. The instanceof guard skips anything that is
            // not a ServerPlayer, and bodyId is forwarded exactly as received.
            Player player = context.player();
            if (player instanceof ServerPlayer serverPlayer) {
                TravelService.travel(serverPlayer, payload.bodyId());
            }
        });
    }

    private static void handleOxygenClient(OxygenSyncPayload payload, IPayloadContext context) {
        context.enqueueWork(() -> ClientOxygenState.set(payload.oxygen()));
    }

    /** Pushes the given radiation level to the player's client. */
    public static void sendRadiationTo(ServerPlayer player, float level) {
        // Sends one packet to this player only, not to everyone in the level.
        PacketDistributor.sendToPlayer(player, new RadiationSyncPayload(level));
    }

    /** Pushes the given oxygen level to the player's client. */
    public static void sendOxygenTo(ServerPlayer player, float oxygen) {
        PacketDistributor.sendToPlayer(player, new OxygenSyncPayload(oxygen));
    }
}
