package app.protocol.frame;

import java.nio.ByteOrder;

import t.h.f.b.a.h.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import x.s.f;
import app.device.command.code.CommandCode;
import app.device.command.code.PackageStructure;
import app.ble.timeout.CrcBuffer;
import d0.d.g.i.BufferWriter;

public final class FrameParser {
    // Frame layout: 0x02 marker, 2-byte data length, command code, 2-byte pack index, data, 2-byte CRC.
    public PackageStructure parse(byte[] bytes) {
        Intrinsics.e(bytes, "bytes");
        if (bytes[0] != 2) {
            return null;
        }
        if (bytes.length < 3) {
            return null;
        }
        // Data length is read from the two bytes after the 0x02 marker.
        short dataLength = BufferWriter.y0(CoroutineUtils.C1(bytes, RangesKt.e(1, 3)), null, 1);
        // A frame is the data plus 8 fixed bytes: marker, length, command, pack index, CRC.
        // Example: 4 data bytes need a 12-byte frame.
        if (bytes.length != dataLength + 8) {
            return null;
        }
        byte commandCode = bytes[3];
        short packIndex = BufferWriter.y0(CoroutineUtils.C1(bytes, new f(4, 6)), null, 1);
        byte[] data = CoroutineUtils.C1(bytes, RangesKt.e(6, dataLength + 6));
        short crcData = BufferWriter.y0(CoroutineUtils.C1(bytes, RangesKt.e(dataLength + 6, dataLength + 8)), null, 1);

        CommandCode cmd = CommandCode.Companion.fromCode((byte) commandCode);
        Intrinsics.e(cmd, "command");
        Intrinsics.e(data, "data");
        // The CRC covers length, command code and pack index (5 bytes) plus data, never the
        // marker.
        CrcBuffer buffer = new CrcBuffer(data.length + 5,
                ByteOrder.LITTLE_ENDIAN);

        buffer.byteBuffer.putShort((short) data.length);
        // Uses the looked-up command's code here, not bytes[3] directly.
        buffer.byteBuffer.put(cmd.getCommandCode());
        buffer.byteBuffer.putShort(packIndex);
        buffer.write(CoroutineUtils.p1(data));
        short crc = buffer.crc16();
        PackageStructure parsed = new PackageStructure.ExtendedStructure(
                (byte) 2,
                (short) data.length,
                (byte) cmd.getCommandCode(),
                data,
                crc,
                packIndex);
        // A CRC mismatch yields null, the same as a malformed frame.
        return crc == crcData ? parsed : null;
    }
}
