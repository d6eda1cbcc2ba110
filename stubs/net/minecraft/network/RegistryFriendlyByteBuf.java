// Stand-in for Minecraft's RegistryFriendlyByteBuf.
package net.minecraft.network;

import java.nio.ByteBuffer;

public class RegistryFriendlyByteBuf {
    public final ByteBuffer data = ByteBuffer.allocate(1 << 16);
}
