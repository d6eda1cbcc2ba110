/*
 * Checks travel through the navigation screen. Key m opens it with Moon shown active and Mars in
 * another colour, and clicking Moon lands on the Moon's surface. Missing permission, the current
 * dimension and an absent Sun button are refused.
 */
package com.dalvotor.stellardepths;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.client.main.Main;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class TravelTest extends GameTest {
    @Test
    void navigationKeyOpensScreenAndMoonButtonLandsOnItsSurface() {
        String out = play("op 2", "key m", "tick 1", "look", "click Moon", "tick 1", "look");
        assertSees(out, "screen opened: Space Navigation");
        assertSees(out, "screen: text \"Mars\" at 228,158 colour a0a0a0");
        assertSees(out, "screen: text \"Moon\" at 228,206 colour ffffff");
        assertSees(out, "action bar: Travelled to moon.");
        assertSees(out, "player: stellardepths:moon at 0.5, 0.0, 0.5");
    }

    @Test
    void travelIsRefusedWithoutPermissionAndWhereThePlayerAlreadyIs() {
        // Without op level 2 the click is refused and the player stays in the overworld.
        String out = play("key m", "tick 1", "click Moon");
        assertSees(out, "action bar: You are not allowed to travel.");
        assertEquals(Level.OVERWORLD, Main.server.player.level().dimension());

        out = play("op 2", "key m", "tick 1", "click Earth", "click Sun");
        assertSees(out, "action bar: You are already at earth.");
        // The screen has no Sun button, so the click is reported as missing.
        assertSees(out, "no button Sun");
    }
}
