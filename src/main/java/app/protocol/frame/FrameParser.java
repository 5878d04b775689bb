/*
 * Parses a raw frame into a PackageStructure and returns null when the start marker, the total
 * length or the CRC does not match. It reads the header fields little-endian and recomputes the
 * CRC with CrcBuffer over the length, command code, pack index and data. The frame is accepted
 * only when that CRC equals the trailing one; the 0x02 marker is not covered by it.
 */
package app.protocol.frame;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import app.device.command.code.CommandCode;
import app.device.command.code.PackageStructure;
import app.ble.timeout.CrcBuffer;

public final class FrameParser {
    // Frame layout: 0x02 marker, 2-byte data length, command code, 2-byte pack index, data, 2-byte CRC.
    public PackageStructure parse(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        if (bytes.length == 0 || bytes[0] != 2) {
            return null;
        }
        if (bytes.length < 3) {
            return null;
        }
        short dataLength = ByteBuffer.wrap(bytes, 1, 2).order(ByteOrder.LITTLE_ENDIAN).getShort();
        // A frame is 8 bytes longer than its data: 1 marker, 2 length, 1 code, 2 index and 2 CRC
        // bytes. For example, dataLength 4 needs exactly 12 bytes.
        if (bytes.length != dataLength + 8) {
            return null;
        }
        byte commandCode = bytes[3];
        short packIndex = ByteBuffer.wrap(bytes, 4, 2).order(ByteOrder.LITTLE_ENDIAN).getShort();
        // The data spans index 6 up to but not including dataLength + 6, and the CRC sits in the
        // two bytes right after it.
        byte[] data = ArraysKt.sliceArray(bytes, RangesKt.until(6, dataLength + 6));
        short crcData = ByteBuffer.wrap(bytes, dataLength + 6, 2).order(ByteOrder.LITTLE_ENDIAN).getShort();

        CommandCode cmd = CommandCode.Companion.fromCode((byte) commandCode);
        Intrinsics.checkNotNullParameter(cmd, "command");
        Intrinsics.checkNotNullParameter(data, "data");
        // The buffer has 5 bytes more than the data, for the length, code and index written before
        // it.
        CrcBuffer buffer = new CrcBuffer(data.length + 5,
                ByteOrder.LITTLE_ENDIAN);

        buffer.buffer.putShort((short) data.length);
        buffer.buffer.put(cmd.getCommandCode());
        buffer.buffer.putShort(packIndex);
        buffer.write(data);
        short crc = buffer.crc16();
        PackageStructure parsed = new PackageStructure.ExtendedStructure(
                (byte) 2,
                (short) data.length,
                (byte) cmd.getCommandCode(),
                data,
                crc,
                packIndex);
        return crc == crcData ? parsed : null;
    }
}
