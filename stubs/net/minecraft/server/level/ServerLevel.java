// Stand-in for Minecraft's ServerLevel: a flat world from the dimension JSON whose biome's features run per chunk.
package net.minecraft.server.level;

import com.google.gson.*;
import java.nio.file.Path;
import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.client.main.Main;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements WorldGenLevel {
    private static final BlockState GROUND = new Block(BlockBehaviour.Properties.of()).defaultBlockState();
    private final MinecraftServer server;
    private final List<BlockState> layers = new ArrayList<>();
    private final List<String> features = new ArrayList<>();
    private final Map<Long, BlockState> blocks = new HashMap<>();
    private final Set<Long> chunks = new HashSet<>();
    private final List<ServerPlayer> players = new ArrayList<>();
    private final DimensionDataStorage dataStorage;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, @Nullable JsonElement json, Path dataDir) {
        super(dimension);
        this.server = server;
        this.dataStorage = new DimensionDataStorage(dataDir);
        if (json == null) {
            for (int i = 0; i < 4; i++) layers.add(GROUND);
            return;
        }
        JsonObject settings = json.getAsJsonObject().getAsJsonObject("generator").getAsJsonObject("settings");
        for (JsonElement layer : settings.getAsJsonArray("layers")) {
            JsonObject l = layer.getAsJsonObject();
            Block block = Registry.of(Registries.BLOCK).get(ResourceLocation.parse(l.get("block").getAsString()));
            for (int i = 0; i < l.get("height").getAsInt(); i++) layers.add(block.defaultBlockState());
        }
        ResourceLocation biome = ResourceLocation.parse(settings.get("biome").getAsString());
        JsonElement biomeJson = Main.json("data/" + biome.getNamespace() + "/worldgen/biome/" + biome.getPath() + ".json");
        if (biomeJson == null) return;
        for (JsonElement step : biomeJson.getAsJsonObject().getAsJsonArray("features")) {
            for (JsonElement feature : step.getAsJsonArray()) features.add(feature.getAsString());
        }
    }

    @Override
    public boolean isClientSide() { return false; }
    public void tickTime() { gameTime++; }
    public MinecraftServer getServer() { return server; }
    public List<ServerPlayer> players() { return players; }
    public DimensionDataStorage getDataStorage() { return dataStorage; }

    @Override
    public long getSeed() { return server.seed; }

    /**
     * Build limits are fixed at -64 and 320 for every dimension here; Minecraft reads them from
     * the dimension type.
     */
    @Override
    public int getMinBuildHeight() { return -64; }

    @Override
    public int getMaxBuildHeight() { return 320; }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        BlockState state = blocks.get(pos.asLong());
        if (state != null) return state;
        int i = pos.getY() - getMinBuildHeight();
        return i >= 0 && i < layers.size() ? layers.get(i) : Blocks.AIR.defaultBlockState();
    }

    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        // Flags are ignored; Minecraft uses them for block updates.
        blocks.put(pos.asLong(), state);
        return true;
    }

    @Override
    public int getHeight(Heightmap.Types type, int x, int z) {
        for (int y = getMaxBuildHeight() - 1; y >= getMinBuildHeight(); y--) {
            if (!getBlockState(new BlockPos(x, y, z)).isAir()) return y + 1;
        }
        return getMinBuildHeight();
    }

    public BlockPos getSharedSpawnPos() { return new BlockPos(0, getHeight(Heightmap.Types.MOTION_BLOCKING, 0, 0), 0); }

    public LevelChunk getChunk(int x, int z) {
        if (chunks.add((long) x << 32 | (z & 0xFFFFFFFFL))) {
            BlockPos origin = new BlockPos(x << 4, getMinBuildHeight(), z << 4);
            RandomSource random = RandomSource.create(getSeed() ^ (x * 341873128712L + z * 132897987541L));
            for (String id : features) {
                // Each feature runs once at the chunk's lowest corner; the placed feature's
                // placement modifiers, which Minecraft applies, are skipped.
                String feature = json("placed_feature", ResourceLocation.parse(id)).get("feature").getAsString();
                JsonObject configured = json("configured_feature", ResourceLocation.parse(feature));
                Registry.of(Registries.FEATURE).get(ResourceLocation.parse(configured.get("type").getAsString()))
                        .place(configured.get("config"), this, random, origin);
            }
        }
        return new LevelChunk(x, z);
    }

    private static JsonObject json(String kind, ResourceLocation id) { return Main.json("data/" + id.getNamespace() + "/worldgen/" + kind + "/" + id.getPath() + ".json").getAsJsonObject(); }
    /**
     * Only prints a line; Minecraft plays the sound for nearby players.
     */
    public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { Main.say(String.format("sound %s at %s, volume %.2f, pitch %.2f, tick %d", sound.getLocation(), pos, volume, pitch, server.getTickCount())); }
}
