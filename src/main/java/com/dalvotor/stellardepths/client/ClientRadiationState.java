package com.dalvotor.stellardepths.client;

/**
 * The radiation level last synced from the server, read by {@link RadiationPostEffect}.
 */
public final class ClientRadiationState {
    private ClientRadiationState() {}

    private static float level = 0.0F;

    public static float get() {
        return level;
    }

    public static void set(float value) {
        level = value;
    }
}
