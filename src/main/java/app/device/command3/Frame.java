/*
 * Builds an outgoing packet from a CommandType and a payload. It computes a checksum with
 * CrcBuffer over the length, code and payload, then stores the fields in a StandardStructure with
 * start byte 0x02. Serializing to bytes is deferred until the first getBytes call, and the same
 * array is reused after that.
 */
package app.device.command3;

import app.ble.timeout.CrcBuffer;
import app.device.command.code.CommandType;
import app.device.command.code.PackageStructure;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class Frame {

    public final CommandType command;
    public final byte[] data;

    public final PackageStructure.StandardStructure frame;
    public final Lazy<byte[]> bytesLazy;

    public Frame(final CommandType command, byte[] data, DefaultConstructorMarker marker) {
        this.command = command;
        this.data = data;

        Intrinsics.checkNotNullParameter(command, "command");
        Intrinsics.checkNotNullParameter(data, "data");

        // The checksum buffer holds a 2-byte length, a 1-byte code and the payload, e.g. a 5-byte
        // payload gives 8. The start byte is not covered.
        int i = data.length + 3;
        ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;
        Intrinsics.checkNotNullExpressionValue(byteOrder, "LITTLE_ENDIAN");

        // CRC covers length, command code and data
        CrcBuffer crcBuffer = new CrcBuffer(i, byteOrder);
        // These puts must follow the same order as the serialized frame: length, then code, then
        // data.
        crcBuffer.buffer.putShort((short) data.length);
        crcBuffer.buffer.put(command.getCommandCode());
        crcBuffer.write(data);

        // The length is cast to short, so a payload longer than 32767 bytes becomes a negative
        // length and later makes the allocation size invalid.
        this.frame = new PackageStructure.StandardStructure(
                (byte) 0x02,
                (short) data.length,
                command.getCommandCode(),
                data,
                crcBuffer.crc16()
        );

        this.bytesLazy = LazyKt.lazy(new Function0<byte[]>() {
            @Override
            public byte[] invoke() {
                PackageStructure structure = frame;
                Intrinsics.checkNotNullParameter(structure, "<this>");
                // The six extra bytes are stx (1), length (2), code (1) and crc (2), e.g. a 5-byte
                // payload serializes to 11 bytes with the short fields in little-endian order.
                byte[] bytes = ByteBuffer.allocate(structure.dataLength + 6)
                        .order(ByteOrder.LITTLE_ENDIAN)
                        .put(structure.stx)
                        .putShort(structure.dataLength)
                        .put(structure.code)
                        .put(structure.data)
                        .putShort(structure.crc)
                        .array();
                Intrinsics.checkNotNullExpressionValue(bytes, "allocate(dataLength + BlePackageStructure.ASK_SERVICE_FIELDS_LENGTH)\n            .order(ByteOrder.LITTLE_ENDIAN)\n            .put(stx)\n            .putShort(dataLength)\n            .put(code)\n            .put(data)\n            .putShort(crc)\n            .array()");
                return bytes;
            }
        });
    }

    /**
     * The lazy value is computed once, so every call returns the same array and changes to it show
     * up in later calls.
     */
    public final byte[] getBytes() {
        return bytesLazy.getValue();
    }
}
