/*
 * Builds a screen of CelestialBody buttons in two stacked groups, solar then earth, with space
 * reserved above each group. Bodies that aren't accessible get disabled buttons. Clicking an
 * enabled button sends a TravelRequestPayload with the body's id to the server and closes the
 * screen, while Done closes it without travelling.
 */
package com.dalvotor.stellardepths.client;

import com.dalvotor.stellardepths.network.TravelRequestPayload;
import com.dalvotor.stellardepths.space.CelestialBody;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Destination buttons grouped by system; clicking an accessible body
 * requests travel there.
 */
public final class SpaceNavigationScreen extends Screen {
    private static final int ROW_HEIGHT = 24;
    private static final int BUTTON_WIDTH = 200;

    public SpaceNavigationScreen() {
        super(Component.translatable("menu.stellardepths.title"));
    }

    @Override
    protected void init() {
        int x = this.width / 2 - BUTTON_WIDTH / 2;
        // Layout starts at y 40. Header space adds 16, each body adds 24, and an 8-pixel gap
        // separates the groups. With three solar bodies, the first solar button sits at 56 and the
        // first earth button at 56 + 72 + 8 + 16 = 152.
        int y = 40;

        y = addSystemHeaderSpace(y, "menu.stellardepths.system.solar");
        // Buttons follow enum declaration order. Bodies in any other system are never listed.
        for (CelestialBody body : CelestialBody.values()) {
            if (body.system() != CelestialBody.System.SOLAR) continue;
            addBodyButton(x, y, body);
            y += ROW_HEIGHT;
        }

        y += 8;
        y = addSystemHeaderSpace(y, "menu.stellardepths.system.earth");
        for (CelestialBody body : CelestialBody.values()) {
            if (body.system() != CelestialBody.System.EARTH) continue;
            addBodyButton(x, y, body);
            y += ROW_HEIGHT;
        }

        // Close / Done button at the bottom.
        addRenderableWidget(Button.builder(Component.translatable("gui.done"), b -> onClose())
                .bounds(this.width / 2 - 50, this.height - 32, 100, 20).build());
    }

    private int addSystemHeaderSpace(int y, String translationKey) {
        // Only reserves vertical space for a header.
        return y + 16;
    }

    private void addBodyButton(int x, int y, CelestialBody body) {
        Component label = Component.translatable(body.translationKey());
        var b = Button.builder(label, btn -> requestTravel(body))
                .bounds(x, y, BUTTON_WIDTH, 20).build();
        // An inactive button can't be clicked, so an inaccessible body stays visible but can't be
        // chosen.
        b.active = body.accessible();
        addRenderableWidget(b);
    }

    private void requestTravel(CelestialBody body) {
        // Rechecked so a payload is only ever sent for an accessible body.
        if (!body.accessible()) return;
        PacketDistributor.sendToServer(new TravelRequestPayload(body.id()));
        onClose();
    }

    @Override
    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        // Widgets render first, then the title is drawn on top at y 16 in white.
        super.render(g, mouseX, mouseY, partialTick);
        g.drawCenteredString(this.font, this.title, this.width / 2, 16, 0xFFFFFF);
    }

    @Override
    public boolean isPauseScreen() {
        // Returning false keeps a single-player game running while the screen is open.
        return false;
    }
}
