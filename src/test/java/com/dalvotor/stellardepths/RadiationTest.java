/*
 * Checks the Moon's radiation post effect. Its Intensity uniform lies between 0.1 and 0.2 on the
 * Moon, the overworld shows no effect, and the Moon's radiation level is saved with the world and
 * unchanged after a restart.
 */
package com.dalvotor.stellardepths;

import static org.junit.jupiter.api.Assertions.*;

import com.dalvotor.stellardepths.dimension.ModDimensions;
import com.dalvotor.stellardepths.radiation.RadiationManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class RadiationTest extends GameTest {
    @Test
    void moonRadiationShowsThePostEffectWithinTheMoonsRange() {
        String out = play("op 2", "/dtp stellardepths:moon", "tick 40", "look");
        // Captures the Intensity value printed after the radiation post chain's id, taken from the
        // uniform's printed value.
        Matcher intensity = Pattern.compile("post effect: stellardepths:shaders/post/radiation.json .*Intensity=([0-9.]+)").matcher(out);
        assertTrue(intensity.find(), out);
        float value = Float.parseFloat(intensity.group(1));
        assertTrue(value >= 0.1F && value <= 0.2F, out);
    }

    @Test
    void overworldHasNoEffectAndTheMoonsValueSurvivesARestart() throws Exception {
        assertSees(play("op 2", "/dtp stellardepths:moon", "tick 40", "/dtp minecraft:overworld", "tick 40", "look"), "post effect: none");

        float saved = RadiationManager.getLevel(Main.server.getLevel(ModDimensions.MOON_LEVEL));
        assertTrue(saved >= 0.1F);
        // restart stops the server and starts it again on the same temporary folder, so the level
        // must come back from the saved world.
        restart(0L);
        assertEquals(saved, RadiationManager.getLevel(Main.server.getLevel(ModDimensions.MOON_LEVEL)));
    }
}
