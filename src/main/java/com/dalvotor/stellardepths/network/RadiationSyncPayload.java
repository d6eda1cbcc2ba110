/*
 * Carries one radiation float from server to client. TYPE routes it to the handler in
 * ModNetworking, and STREAM_CODEC encodes the float and rebuilds the record.
 */
package com.dalvotor.stellardepths.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/**
 * Server → client radiation level sync.
 */
public record RadiationSyncPayload(float level) implements CustomPacketPayload {

    /**
     * The id stellardepths:radiation_sync must differ from every other payload id.
     */
    public static final Type<RadiationSyncPayload> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("stellardepths", "radiation_sync"));

    /**
     * On decode, the single float read is passed straight into the record constructor.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, RadiationSyncPayload> STREAM_CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.FLOAT, RadiationSyncPayload::level,
                    RadiationSyncPayload::new
            );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
