// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button {
    public boolean active = true;
    private final Component message;
    private final OnPress onPress;
    private int x, y, width, height;

    private Button(Component message, OnPress onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Builder builder(Component message, OnPress onPress) { return new Builder(new Button(message, onPress)); }
    public Component getMessage() { return message; }
    public void onPress() { onPress.onPress(this); }

    /**
     * Draws only the centred label, with no button background, and ignores the mouse position, so
     * there is no hover state as in Minecraft.
     */
    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        g.drawCenteredString(Minecraft.getInstance().font, message, x + width / 2, y + (height - 8) / 2, active ? 0xFFFFFF : 0xA0A0A0);
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public record Builder(Button button) {
        public Builder bounds(int x, int y, int width, int height) {
            button.x = x;
            button.y = y;
            button.width = width;
            button.height = height;
            return this;
        }

        public Button build() { return button; }
    }
}
