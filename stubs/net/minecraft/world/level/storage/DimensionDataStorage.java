// Stand-in for Minecraft's DimensionDataStorage: saved data as JSON files in the level's data folder.
package net.minecraft.world.level.storage;

import com.google.gson.JsonParser;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Path dir;
    private final Map<String, SavedData> cache = new HashMap<>();

    public DimensionDataStorage(Path dir) { this.dir = dir; }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
        return (T) cache.computeIfAbsent(name, n -> {
            // Uses JSON files named <name>.json; Minecraft stores compressed NBT in <name>.dat.
            Path file = dir.resolve(n + ".json");
            try {
                // Passes null registries; Minecraft supplies the level's registry lookup.
                return Files.exists(file)
                        ? factory.deserializer().apply(new CompoundTag(JsonParser.parseString(Files.readString(file)).getAsJsonObject()), null)
                        : factory.constructor().get();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    public void save() throws IOException {
        for (Map.Entry<String, SavedData> entry : cache.entrySet()) {
            if (!entry.getValue().isDirty()) continue;
            Files.createDirectories(dir);
            Files.writeString(dir.resolve(entry.getKey() + ".json"), entry.getValue().save(new CompoundTag(), null).data.toString());
            entry.getValue().setDirty(false);
        }
    }
}
