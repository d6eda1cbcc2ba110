package com.dalvotor.stellardepths.radiation;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * Per-dimension radiation state, persisted in each ServerLevel's DataStorage.
 * <p>
 * A value in [0.0, 1.0] representing average background radiation for that
 * dimension. {@link RadiationManager} drifts this value over time based on
 * the dimension profile.
 */
public final class RadiationData extends SavedData {

    public static final String FILE_ID = "stellardepths_radiation";

    private float level = 0.0F;

    public float getLevel() {
        return level;
    }

    public void setLevel(float value) {
        // Stores the value clamped to [0, 1]. It marks the data dirty only when the stored value
        // actually changes, so repeated writes of the same value never force a save.
        float clamped = Math.max(0.0F, Math.min(1.0F, value));
        if (clamped != this.level) {
            this.level = clamped;
            setDirty();
        }
    }

    public static RadiationData load(CompoundTag tag, HolderLookup.Provider registries) {
        var data = new RadiationData();
        // Reads the saved value directly instead of going through setLevel, so a loaded value is
        // not clamped. A missing "level" key reads as 0.0.
        data.level = tag.getFloat("level");
        return data;
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        tag.putFloat("level", level);
        return tag;
    }

    public static SavedData.Factory<RadiationData> factory() {
        return new SavedData.Factory<>(RadiationData::new, RadiationData::load, null);
    }
}
