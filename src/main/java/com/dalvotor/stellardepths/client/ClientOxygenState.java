package com.dalvotor.stellardepths.client;

import com.dalvotor.stellardepths.oxygen.OxygenManager;

/**
 * The oxygen value last synced from the server, read by {@link OxygenHud}.
 */
public final class ClientOxygenState {
    private ClientOxygenState() {}

    private static float oxygen = OxygenManager.MAX_OXYGEN;

    public static float get() {
        return oxygen;
    }

    public static void set(float value) {
        oxygen = value;
    }
}
