// Stand-in for Minecraft's client: local player, client level, open screen, window, font and game renderer.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import javax.annotation.Nullable;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.server.MinecraftServer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font font = new Font();
    public final GameRenderer gameRenderer = new GameRenderer();
    private final Window window = new Window();
    public LocalPlayer player;
    public ClientLevel level;
    public Screen screen;

    public static Minecraft getInstance() { return INSTANCE; }
    public Window getWindow() { return window; }
    public MinecraftServer getSingleplayerServer() { return Main.server; }

    /**
     * Unlike Minecraft, which calls removed on the old screen first, this stub only stores the new
     * screen, inits it at 480 by 270 and prints a line.
     */
    public void setScreen(@Nullable Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight());
        Main.say(screen == null ? "screen closed" : "screen opened: " + screen.getTitle().getString());
    }
}
