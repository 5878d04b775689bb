package lib.common.buffer.util;

/**
 * Byte helpers for protocol error messages.
 */
public final class BufferWriter {
    private BufferWriter() {
    }

    // Bytes as two-digit hex separated by spaces, e.g. {0x02, -1} gives "02 FF".
    public static String formatBytes(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(String.format("%02X", b & 0xFF));
        }
        return text.toString();
    }

    // CRC-16 of the whole array as an unsigned value, as the device announces it.
    public static int crc16(byte[] bytes) {
        return app.ble.timeout.CrcBuffer.crc16(bytes, bytes.length) & 0xFFFF;
    }
}
