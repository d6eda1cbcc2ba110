// Stand-in for Minecraft's integrated server: levels, commands and the one player.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.mojang.brigadier.CommandDispatcher;
import java.io.IOException;
import java.nio.file.Path;
import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.client.main.Main;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

public class MinecraftServer {
    public final Path worldDir;
    public final long seed;
    public final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
    public ServerPlayer player;
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();
    private int tickCount;

    public MinecraftServer(Path worldDir, long seed) {
        this.worldDir = worldDir;
        this.seed = seed;
    }

    public int getTickCount() { return tickCount; }
    public ServerAdvancementManager getAdvancements() { return advancements; }

    @Nullable
    public ServerLevel getLevel(ResourceKey<Level> key) {
        ServerLevel level = levels.get(key);
        // Levels are created on first lookup here, while Minecraft creates every dimension's level
        // when the server starts.
        if (level == null) {
            ResourceLocation id = key.location();
            JsonElement json = Main.json("data/" + id.getNamespace() + "/dimension/" + id.getPath() + ".json");
            if (json == null && !key.equals(Level.OVERWORLD)) return null;
            Path dir = key.equals(Level.OVERWORLD) ? worldDir : worldDir.resolve("dimensions/" + id.getNamespace() + "/" + id.getPath());
            level = new ServerLevel(this, key, json, dir.resolve("data"));
            levels.put(key, level);
        }
        return level;
    }

    public ServerPlayer spawn(UUID uuid) {
        ServerLevel overworld = getLevel(Level.OVERWORLD);
        player = new ServerPlayer(this, overworld, uuid);
        BlockPos spawn = overworld.getSharedSpawnPos();
        // Puts the player at the centre of the spawn block, without Minecraft's spawn-radius
        // spread.
        player.teleportTo(overworld, spawn.getX() + 0.5, spawn.getY(), spawn.getZ() + 0.5, 0F, 0F);
        return player;
    }

    public void tickServer() {
        tickCount++;
        int cx = (int) Math.floor(player.getX()) >> 4;
        int cz = (int) Math.floor(player.getZ()) >> 4;
        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -2; dz <= 2; dz++) player.serverLevel().getChunk(cx + dx, cz + dz);
        }
        for (ServerLevel level : List.copyOf(levels.values())) {
            level.tickTime();
            NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(level));
        }
        // Respawns the player at once on death, while Minecraft waits for the client's respawn
        // request.
        if (player.getHealth() <= 0F) {
            ServerPlayer dead = player;
            Main.say("you died");
            dead.serverLevel().players().remove(dead);
            spawn(dead.getUUID()).restoreFrom(dead);
            NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
        }
    }

    /**
     * Saves only each level's data storage, not chunks or player data as Minecraft does.
     */
    public void save() throws IOException {  for (ServerLevel level : levels.values()) level.getDataStorage().save(); }
}
