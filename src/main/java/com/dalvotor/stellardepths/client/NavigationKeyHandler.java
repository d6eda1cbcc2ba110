/*
 * Turns presses of the navigation key into an open navigation screen on the client, checking for
 * queued presses after every client tick.
 */
package com.dalvotor.stellardepths.client;

import com.dalvotor.stellardepths.StellarDepths;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

/**
 * Opens the navigation screen for each press of {@link ModKeyMappings#OPEN_NAVIGATION}.
 */
@EventBusSubscriber(modid = StellarDepths.MOD_ID, value = Dist.CLIENT)
public final class NavigationKeyHandler {
    private NavigationKeyHandler() {}

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        // The while loop drains every click queued since the last tick, so two presses in one tick
        // open a new screen twice, the second replacing the first.
        while (ModKeyMappings.OPEN_NAVIGATION.consumeClick()) {
            Minecraft.getInstance().setScreen(new SpaceNavigationScreen());
        }
    }
}
