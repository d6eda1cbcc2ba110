/*
 * Draws an oxygen bar with a percentage label after the GUI renders, only in the airless
 * dimensions picked by isBreathable. The bar width scales ClientOxygenState against
 * OxygenManager.MAX_OXYGEN, while the colour thresholds compare the raw value.
 */
package com.dalvotor.stellardepths.client;

import com.dalvotor.stellardepths.StellarDepths;
import com.dalvotor.stellardepths.oxygen.OxygenManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(modid = StellarDepths.MOD_ID, value = Dist.CLIENT)
public final class OxygenHud {
    private OxygenHud() {}

    private static final int BAR_WIDTH = 100;
    private static final int BAR_HEIGHT = 8;
    private static final int Y_OFFSET_ABOVE_HOTBAR = 52;

    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = mc.player;
        if (player == null || mc.level == null) return;
        ResourceKey<Level> dimension = mc.level.dimension();
        if (isBreathable(dimension)) return; // hide HUD when not in a no-air dim

        float current = ClientOxygenState.get();
        GuiGraphics g = event.getGuiGraphics();
        int screenW = mc.getWindow().getGuiScaledWidth();
        int screenH = mc.getWindow().getGuiScaledHeight();

        int barX = screenW / 2 - BAR_WIDTH / 2;
        // The bar's top edge sits 52 scaled pixels above the screen bottom, clear of the hotbar.
        int barY = screenH - Y_OFFSET_ABOVE_HOTBAR;

        // Background.
        g.fill(barX - 1, barY - 1, barX + BAR_WIDTH + 1, barY + BAR_HEIGHT + 1, 0x80000000);
        g.fill(barX, barY, barX + BAR_WIDTH, barY + BAR_HEIGHT, 0xFF333333);

        // Fill — blue when > 50, orange above 20, red otherwise.
        int fillWidth = Math.round(BAR_WIDTH * (current / OxygenManager.MAX_OXYGEN));
        int fillColor;
        if (current > 50.0f) fillColor = 0xFF4A9EFF;
        else if (current > 20.0f) fillColor = 0xFFFFAA00;
        else fillColor = 0xFFFF3333;
        // A width of zero or less draws nothing, so an empty tank shows only the grey track.
        if (fillWidth > 0) g.fill(barX, barY, barX + fillWidth, barY + BAR_HEIGHT, fillColor);

        // Label.
        String label = String.format("O₂ %d%%", Math.round(current));
        int labelX = screenW / 2 - mc.font.width(label) / 2;
        // The label is centred on the screen and placed 11 pixels above the bar.
        int labelY = barY - 11;
        g.drawString(mc.font, label, labelX, labelY, 0xFFFFFFFF, false);
    }

    private static boolean isBreathable(ResourceKey<Level> dim) {
        // Breathable dims = anything except our hard-coded airless ones.
        String ns = dim.location().getNamespace();
        String path = dim.location().getPath();
        // Only stellardepths:space and stellardepths:moon count as airless. Any other namespace or
        // path returns true and hides the HUD.
        if (ns.equals("stellardepths") && (path.equals("space") || path.equals("moon"))) return false;
        return true;
    }
}
