/*
 * Static state persists across ticks. The loaded flag records that this class installed the
 * effect, and loadFailed stops any further load attempts after one exception for the rest of the
 * session.
 */
package com.dalvotor.stellardepths.client;

import com.mojang.blaze3d.shaders.AbstractUniform;
import com.dalvotor.stellardepths.StellarDepths;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.PostChain;
import net.minecraft.client.renderer.PostPass;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

/**
 * Drives the radiation post-processing while the player is irradiated.
 *
 * Loads assets/stellardepths/shaders/post/radiation.json into the GameRenderer's
 * effect slot while ClientRadiationState is at least MIN_VISIBLE; tears it down
 * otherwise. Each client tick while loaded we push the current intensity into
 * the chain's "Intensity" uniform.
 */
@EventBusSubscriber(modid = StellarDepths.MOD_ID, value = Dist.CLIENT)
public final class RadiationPostEffect {
    private RadiationPostEffect() {}

    private static final ResourceLocation EFFECT = ResourceLocation.fromNamespaceAndPath(
            StellarDepths.MOD_ID, "shaders/post/radiation.json");

    // Sub-perceptible threshold. With Intensity < this, skip work entirely.
    private static final float MIN_VISIBLE = 0.01F;

    private static boolean loaded = false;
    /**
     * Nothing in this class ever resets this flag.
     */
    private static boolean loadFailed = false;

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.level == null || mc.player == null) {
            // With no world or player the effect is removed, so it doesn't linger on menus after
            // leaving a world.
            unload(mc.gameRenderer);
            return;
        }
        float intensity = ClientRadiationState.get();
        // A value such as 0.005 falls below the threshold and tears the effect down.
        if (intensity < MIN_VISIBLE) {
            unload(mc.gameRenderer);
            return;
        }
        if (!loaded && !loadFailed) {
            try {
                mc.gameRenderer.loadEffect(EFFECT);
                loaded = true;
            } catch (Exception e) {
                StellarDepths.LOG.error("Failed to load radiation post effect, will not retry", e);
                loadFailed = true;
                return;
            }
        }
        // If the effect was cleared elsewhere, currentEffect returns null. Resetting loaded then
        // lets the next tick load it again.
        PostChain chain = mc.gameRenderer.currentEffect();
        if (chain == null) {
            loaded = false;
            return;
        }
        // Every pass that declares an Intensity uniform gets the same value, for example 0.4.
        // Passes without that uniform are skipped.
        for (PostPass pass : chain.passes) {
            AbstractUniform intensityUniform = pass.effect.safeGetUniform("Intensity");
            if (intensityUniform != null) intensityUniform.set(intensity);
        }
    }

    private static void unload(GameRenderer renderer) {
        // The guard means repeated calls on tick after tick with no radiation shut the effect down
        // only once.
        if (loaded) {
            renderer.shutdownEffect();
            loaded = false;
        }
    }
}
