/*
 * Checks /dtp: an operator keeps exact coordinates and facing across dimensions, while a player
 * without permission or one already in the target dimension is refused.
 */
package com.dalvotor.stellardepths;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class DtpCommandTest extends GameTest {
    @Test
    void dtpKeepsCoordinatesAndFacing() {
        // Uneven coordinates show that position is kept; output rounds to one decimal, so 3.25
        // prints as 3.3 and -8.46 as -8.5.
        Main.server.player.moveTo(3.25, 70.0, -8.46, 90F, 10F);
        String out = play("op 2", "/dtp stellardepths:moon", "look");
        assertSees(out, "chat: Teleported to stellardepths:moon at 3.3, 70.0, -8.5");
        assertSees(out, "player: stellardepths:moon at 3.3, 70.0, -8.5, facing 90.0/10.0");
    }

    @Test
    void dtpRefusesPlayersWithoutPermissionAndTheSameDimension() {
        String out = play("/dtp stellardepths:moon", "look");
        assertSees(out, "chat (red): Unknown or incomplete command");
        assertSees(out, "player: minecraft:overworld");

        assertSees(play("op 2", "/dtp minecraft:overworld"), "chat (red): You are already in that dimension.");
    }
}
