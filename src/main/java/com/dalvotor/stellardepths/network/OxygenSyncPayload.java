/*
 * Carries one oxygen float from server to client. TYPE routes it to its handler, and STREAM_CODEC
 * writes the float and rebuilds the record on arrival. OxygenManager keeps the sent value between
 * 0 and MAX_OXYGEN.
 */
package com.dalvotor.stellardepths.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/**
 * Server → client oxygen level sync. Sent every tick from
 * {@link com.dalvotor.stellardepths.oxygen.OxygenManager}.
 * Mirrors {@link RadiationSyncPayload} in shape and structure.
 */
public record OxygenSyncPayload(float oxygen) implements CustomPacketPayload {

    /**
     * The id stellardepths:oxygen_sync must stay unique among registered payloads.
     */
    public static final Type<OxygenSyncPayload> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("stellardepths", "oxygen_sync"));

    /**
     * composite pairs the getter used for encoding with the constructor used for decoding.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, OxygenSyncPayload> STREAM_CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.FLOAT, OxygenSyncPayload::oxygen,
                    OxygenSyncPayload::new
            );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
