package app.ble.timeout;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Collects the bytes a frame's checksum covers and computes their CRC-16 (CCITT: polynomial
 * 0x1021, initial value 0xFFFF).
 */
public final class CrcBuffer {
    public final ByteBuffer buffer;

    public CrcBuffer(int size, ByteOrder order) {
        this.buffer = ByteBuffer.allocate(size).order(order);
    }

    public void write(byte[] bytes) {
        buffer.put(bytes);
    }

    public short crc16() {
        return crc16(buffer.array(), buffer.position());
    }

    public static short crc16(byte[] bytes, int length) {
        int crc = 0xFFFF;
        for (int i = 0; i < length; i++) {
            crc ^= (bytes[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return (short) crc;
    }
}
