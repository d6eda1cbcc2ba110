/*
 * Checks that Moon gravity is lower and spares falls, that space keeps the overworld's 0.08, and
 * that dying on the Moon restores normal gravity after respawn.
 */
package com.dalvotor.stellardepths;

import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class GravityTest extends GameTest {
    @Test
    void moonGravityIsReducedAndSoftensFalls() {
        // A 12 block fall in the overworld costs 9 health, the baseline that the Moon fall must
        // avoid.
        assertSees(play("fall 12"), "damage 9.00 (fall), health 11.00");

        String out = play("op 2", "/dtp stellardepths:moon", "look", "fall 12");
        assertSees(out, "gravity 0.0133");
        assertFalse(out.contains("damage"), out);
    }

    @Test
    void gravityIsClearedWhereNoBodyLivesAndNormalAfterRespawn() {
        assertSees(play("op 2", "/dtp stellardepths:moon", "/dtp stellardepths:space", "look"), "gravity 0.0800");

        String out = play("/dtp stellardepths:moon", "fall 200", "tick 1", "look");
        assertSees(out, "you died");
        assertSees(out, "player: minecraft:overworld at 0.5, -60.0, 0.5, facing 0.0/0.0, health 20.00, gravity 0.0800");
    }
}
