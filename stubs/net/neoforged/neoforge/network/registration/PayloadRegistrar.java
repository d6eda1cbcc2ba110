// Stand-in for NeoForge's PayloadRegistrar: keeps each payload type's codec and handler.
package net.neoforged.neoforge.network.registration;

import java.util.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
    private static final Map<CustomPacketPayload.Type<?>, Entry<?>> ENTRIES = new HashMap<>();

    private record Entry<T>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
    }

    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type,
            StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        ENTRIES.put(type, new Entry<>(codec, handler));
        return this;
    }

    public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type,
            StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        // Shares one map with playToClient, so unlike NeoForge no direction is kept and a later
        // registration of a type replaces the earlier one.
        return playToClient(type, codec, handler);
    }

    @SuppressWarnings("unchecked")
    public static void deliver(CustomPacketPayload payload, Player receiver) {
        Entry<CustomPacketPayload> entry = (Entry<CustomPacketPayload>) ENTRIES.get(payload.type());
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        entry.codec().encode(buf, payload);
        buf.data.flip();
        entry.handler().handle(entry.codec().decode(buf), () -> receiver);
    }
}
