/*
 * Carries a celestial body id from client to server. STREAM_CODEC writes the id as length-prefixed
 * UTF-8 and rebuilds the record, and TYPE routes it to the travel handler in ModNetworking.
 */
package com.dalvotor.stellardepths.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/**
 * Client → server request to travel to the given celestial body id.
 * Handled by {@link com.dalvotor.stellardepths.space.TravelService}.
 */
public record TravelRequestPayload(String bodyId) implements CustomPacketPayload {

    /**
     * This id is registered as a play-to-server payload, so it is only accepted in that direction.
     */
    public static final Type<TravelRequestPayload> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("stellardepths", "travel_request"));

    /**
     * The body id string round-trips unchanged, and no checks happen in the codec.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, TravelRequestPayload> STREAM_CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.STRING_UTF8, TravelRequestPayload::bodyId,
                    TravelRequestPayload::new
            );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
