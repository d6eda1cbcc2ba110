/*
 * Checks in one booted world that every expected entry sits in its registry, and that the server
 * pushes its oxygen and radiation values to the client within a tick.
 */
package com.dalvotor.stellardepths;

import static org.junit.jupiter.api.Assertions.*;

import com.dalvotor.stellardepths.client.ClientOxygenState;
import com.dalvotor.stellardepths.client.ClientRadiationState;
import com.dalvotor.stellardepths.client.ModKeyMappings;

import net.minecraft.client.KeyMapping;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import org.junit.jupiter.api.Test;

class BootTest extends GameTest {
    @Test
    void modContentIsRegisteredAndBothBusesReachItsListeners() {
        // Includes fart_icon, an item the creative tab test does not list, so registration and tab
        // contents are checked apart.
        assertRegistered(Registries.ITEM, "empty_bottle", "liquid_hydrogen", "lox_bottle", "moon_dust", "moon_stone", "strange_block", "fart_icon");
        assertRegistered(Registries.BLOCK, "moon_stone", "strange_block");
        assertRegistered(Registries.FEATURE, "crater");
        assertRegistered(Registries.CREATIVE_MODE_TAB, "main");
        assertRegistered(Registries.SOUND_EVENT, "fart");
        assertTrue(KeyMapping.ALL.contains(ModKeyMappings.OPEN_NAVIGATION));

        // The managers (game bus) sync through the payloads that ModNetworking (mod bus) registered.
        ClientOxygenState.set(5F);
        // Both client values are set far from what the server holds in the overworld (5 and 0.5),
        // so reading 100 and 0 after 20 ticks shows that a sync arrived.
        ClientRadiationState.set(0.5F);
        String out = play("tick 20", "look");
        assertEquals(100F, ClientOxygenState.get());
        assertEquals(0F, ClientRadiationState.get());
        // Pins the spawn point, full health and gravity 0.08, the same line that GravityTest
        // expects after respawn.
        assertSees(out, "player: minecraft:overworld at 0.5, -60.0, 0.5, facing 0.0/0.0, health 20.00, gravity 0.0800");
    }

    private static <T> void assertRegistered(ResourceKey<? extends Registry<T>> registry, String... names) {
        for (String name : names) {
            // A name that the registry cannot find gives null, which fails the assertion with that
            // name as its message.
            assertNotNull(Registry.of(registry).get(ResourceLocation.fromNamespaceAndPath(StellarDepths.MOD_ID, name)), name);
        }
    }
}
