// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.*;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
    public final MinecraftServer server;
    public int permissionLevel;
    public boolean creative;
    private PlayerAdvancements advancements = new PlayerAdvancements();

    public ServerPlayer(MinecraftServer server, ServerLevel level, UUID uuid) {
        super(level, uuid);
        this.server = server;
    }

    public void restoreFrom(ServerPlayer old) {
        permissionLevel = old.permissionLevel;
        creative = old.creative;
        advancements = old.advancements;
    }

    public ServerLevel serverLevel() { return (ServerLevel) level(); }

    public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        moveTo(x, y, z, yRot, xRot);
        if (level.players().contains(this)) return;
        ServerLevel from = serverLevel();
        from.players().remove(this);
        level.players().add(this);
        setLevel(level);
        // Sets the client level and player directly; Minecraft sends packets to the client.
        Minecraft mc = Minecraft.getInstance();
        mc.level = new ClientLevel(level.dimension());
        if (mc.player == null) mc.player = new LocalPlayer(mc.level, getUUID());
        mc.player.setLevel(mc.level);
        if (from != level) NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this));
    }

    /**
     * Compares a stored field; Minecraft asks the server for the profile's level.
     */
    public boolean hasPermissions(int level) { return permissionLevel >= level; }

    @Override
    public boolean isCreative() { return creative; }
    public PlayerAdvancements getAdvancements() { return advancements; }
    /**
     * Prints instead of sending to the client.
     */
    public void displayClientMessage(Component message, boolean actionBar) { Main.say((actionBar ? "action bar: " : "chat: ") + message.getString()); }
}
