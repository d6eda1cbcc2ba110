// Stand-in for Minecraft's ByteBufCodecs.
package net.minecraft.network.codec;

import java.nio.charset.StandardCharsets;
import net.minecraft.network.RegistryFriendlyByteBuf;

public interface ByteBufCodecs {
    StreamCodec<RegistryFriendlyByteBuf, Float> FLOAT = StreamCodec.of((buf, v) -> buf.data.putFloat(v), buf -> buf.data.getFloat());
    StreamCodec<RegistryFriendlyByteBuf, String> STRING_UTF8 = StreamCodec.of((buf, v) -> {
        byte[] bytes = v.getBytes(StandardCharsets.UTF_8);
        // Prefixes the string with a four-byte length, whereas Minecraft writes the length as a
        // VarInt.
        buf.data.putInt(bytes.length).put(bytes);
    }, buf -> {
        byte[] bytes = new byte[buf.data.getInt()];
        buf.data.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    });
}
