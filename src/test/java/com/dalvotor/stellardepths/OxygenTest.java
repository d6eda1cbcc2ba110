/*
 * Checks oxygen over its course in space: draining with the HUD bar, suffocation damage, refilling
 * with LOX bottles, creative mode, and reset on return to the overworld.
 */
package com.dalvotor.stellardepths;

import static org.junit.jupiter.api.Assertions.*;

import com.dalvotor.stellardepths.oxygen.OxygenManager;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class OxygenTest extends GameTest {
    @Test
    void oxygenDrainsInSpaceAndTheHudShowsIt() {
        // After 1000 ticks the HUD reads 50% and the bar spans 50 pixels (x 190 to 240), so oxygen
        // drains 5 per 100 ticks from 100.
        String out = play("op 2", "/dtp stellardepths:space", "tick 1000", "look");
        assertSees(out, "hud: fill 190,218 to 240,226 colour ffffaa00");
        assertSees(out, "hud: text \"O₂ 50%\"");
    }

    @Test
    void suffocationLoxRefillCreativeAndRecovery() {
        String out = play("op 2", "/dtp stellardepths:space", "tick 2100", "look");
        // At that rate oxygen hits 0 at tick 2000, after which the damage grows from one hit to
        // the next, 1.15 then 1.23.
        assertSees(out, "damage 1.15 (generic), health 18.85\ndamage 1.23 (generic), health 17.62\n");
        assertSees(out, "hud: text \"O₂ 0%\"");

        // Three bottles refill oxygen to 100% and leave the main hand empty.
        out = play("use stellardepths:lox_bottle", "use stellardepths:lox_bottle", "use stellardepths:lox_bottle", "tick 1", "look");
        assertSees(out, "main hand: empty");
        assertSees(out, "hud: text \"O₂ 100%\"");

        // Creative keeps the bar full at 100 pixels for 100 ticks; the next 100 survival ticks
        // drain 5, giving 95 with no damage.
        out = play("creative", "tick 100", "look", "survival", "tick 100");
        assertSees(out, "hud: fill 190,218 to 290,226 colour ff4a9eff");
        assertFalse(out.contains("damage"), out);
        assertEquals(95F, OxygenManager.getOxygen(Main.server.player), 0.01F);

        // Back in the overworld the HUD shows no oxygen text and the value resets to 100.
        assertFalse(play("/dtp minecraft:overworld", "tick 3", "look").contains("O₂"));
        assertEquals(100F, OxygenManager.getOxygen(Main.server.player));
    }
}
