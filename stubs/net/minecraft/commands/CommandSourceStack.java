// Stand-in for Minecraft's CommandSourceStack: a player's command source.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class CommandSourceStack {
    private final ServerPlayer player;

    public CommandSourceStack(ServerPlayer player) { this.player = player; }
    public boolean hasPermission(int level) { return player.hasPermissions(level); }
    public Entity getEntityOrException() { return player; }
    public MinecraftServer getServer() { return player.server; }
    /**
     * Only prints the message and ignores allowLogging, which in Minecraft also broadcasts the
     * message to operators.
     */
    public void sendSuccess(Supplier<Component> message, boolean allowLogging) { Main.say("chat: " + message.get().getString()); }
    public void sendFailure(Component message) { Main.say("chat (red): " + message.getString()); }
}
