/*
 * Checks the creative tab's icon and item order, and that liquid hydrogen burns as furnace fuel
 * leaving an empty bottle while moon dust does not burn.
 */
package com.dalvotor.stellardepths;

import org.junit.jupiter.api.Test;

class ItemsTest extends GameTest {
    @Test
    void creativeTabListsItsSixEntriesInOrder() {
        // The header shows the icon, Liquid Hydrogen, before the six listed entries.
        assertSees(play("tab stellardepths:main"), "tab Stellar Depths, icon 1 Liquid Hydrogen\n  1 Moon Stone\n  1 Moon Dust\n"
                + "  1 Empty Bottle\n  1 Liquid Hydrogen\n  1 LOX Bottle\n  1 Strange Block\n");
    }

    @Test
    void liquidHydrogenBurnsAndLeavesAnEmptyBottle() {
        String out = play("furnace stellardepths:liquid_hydrogen", "furnace stellardepths:moon_dust");
        assertSees(out, "furnace: burn time 6400 ticks, fuel slot: 1 Empty Bottle");
        assertSees(out, "furnace: burn time 0 ticks, fuel slot: 1 Moon Dust");
    }
}
