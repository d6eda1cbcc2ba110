/*
 * Defines one client-only key binding that opens navigation and registers it when the client fires
 * the key-mapping registration event on the mod bus.
 */
package com.dalvotor.stellardepths.client;

import com.mojang.blaze3d.platform.InputConstants;
import com.dalvotor.stellardepths.StellarDepths;

import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

@EventBusSubscriber(modid = StellarDepths.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ModKeyMappings {
    private ModKeyMappings() {}

    public static final String CATEGORY = "key.categories." + StellarDepths.MOD_ID;

    /**
     * The first string is the translation key shown in the controls screen, and M is only the
     * default that players can rebind. The binding has no effect until onRegister has passed it to
     * the event.
     */
    public static final KeyMapping OPEN_NAVIGATION = new KeyMapping(
            "key.stellardepths.open_navigation",
            InputConstants.Type.KEYSYM,
            InputConstants.KEY_M,
            CATEGORY);

    @SubscribeEvent
    public static void onRegister(RegisterKeyMappingsEvent event) {
        event.register(OPEN_NAVIGATION);
    }
}
