// Stand-in for Minecraft's CompoundTag, kept as a JSON object.
package net.minecraft.nbt;

import com.google.gson.JsonObject;

public class CompoundTag {
    public final JsonObject data;

    public CompoundTag() { this(new JsonObject()); }
    public CompoundTag(JsonObject data) { this.data = data; }
    public float getFloat(String key) { return data.has(key) ? data.get(key).getAsFloat() : 0F; }
    public void putFloat(String key, float value) { data.addProperty(key, value); }
}
