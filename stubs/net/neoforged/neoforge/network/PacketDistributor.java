// Stand-in for NeoForge's PacketDistributor: delivers a payload to the other side in the same JVM.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) { PayloadRegistrar.deliver(payload, Minecraft.getInstance().player); }
    public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) { PayloadRegistrar.deliver(payload, Minecraft.getInstance().getSingleplayerServer().player); }
}
