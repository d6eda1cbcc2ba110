/*
 * Checks that using the strange block plays a sound three times, at ticks 0, 8 and 18 with falling
 * volume and pitch, and grants its advancement only on the first use.
 */
package com.dalvotor.stellardepths;

import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class StrangeBlockTest extends GameTest {
    @Test
    void useSoundsThreeTimesAndAwardsTheAdvancementOnce() {
        String out = play("useon stellardepths:strange_block", "tick 20");
        assertSees(out, "sound stellardepths:fart at 0, -60, 2, volume 1.00, pitch 1.00, tick 0");
        assertSees(out, "volume 0.60, pitch 0.85, tick 8");
        assertSees(out, "volume 0.30, pitch 0.70, tick 18");
        assertSees(out, "chat: Dev has made the advancement [Houston, We Have a Fart]");

        // A second use repeats the sounds, ending at tick 38, without another advancement.
        out = play("useon stellardepths:strange_block", "tick 20");
        assertSees(out, "volume 0.30, pitch 0.70, tick 38");
        assertFalse(out.contains("advancement"), out);
    }
}
