// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import java.nio.ByteBuffer;
import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    /**
     * The buffer is fixed at 256 bytes, while Minecraft's Netty buffer grows.
     */
    private ByteBuffer bytes = ByteBuffer.allocate(256);
    private int read;
    public FriendlyByteBuf m_130064_(BlockPos pos) { bytes.putInt(pos.x()).putInt(pos.y()).putInt(pos.z()); return this; }
    public BlockPos m_130135_() { read += 12; return new BlockPos(bytes.getInt(read - 12), bytes.getInt(read - 8), bytes.getInt(read - 4)); }
}
