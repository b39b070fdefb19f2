// Stand-in for Minecraft's FriendlyByteBuf (stubs/, not the game): bytes written in order, then read back in order.
package net.minecraft.network;

import java.util.Arrays;

public class FriendlyByteBuf {
    private byte[] bytes;
    private int writerIndex;
    private int readerIndex;

    public FriendlyByteBuf() {
        bytes = new byte[16];
    }

    public FriendlyByteBuf(byte[] bytes) {
        this.bytes = bytes;
        writerIndex = bytes.length;
    }

    public void writeByte(int value) {
        if(writerIndex == bytes.length)
            bytes = Arrays.copyOf(bytes, bytes.length * 2);
        bytes[writerIndex++] = (byte) value;
    }

    public byte readByte() {
        if(readerIndex == writerIndex)
            throw new IndexOutOfBoundsException("No bytes left to read");
        return bytes[readerIndex++];
    }

    public void writeFloat(float value) {
        int bits = Float.floatToIntBits(value);
        for(int shift = 24; shift >= 0; shift -= 8)
            writeByte(bits >> shift);
    }

    public float readFloat() {
        int bits = 0;
        for(int i = 0; i < 4; i++)
            bits = bits << 8 | readByte() & 0xFF;
        return Float.intBitsToFloat(bits);
    }

    // The bytes written so far, as they go over the wire
    public byte[] toByteArray() {
        return Arrays.copyOf(bytes, writerIndex);
    }
}
