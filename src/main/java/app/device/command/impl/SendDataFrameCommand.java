/*
 * Encodes one data frame of a transfer as a little-endian 32-bit package number, one length byte,
 * then the data. The frame is built once, in the constructor, and returned as the payload.
 */
package app.device.command.impl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import kotlin.jvm.internal.Intrinsics;
import app.device.command4.Command;
import app.device.command4.CommandType;

public final class SendDataFrameCommand extends Command {
    public final int packageNumber;
    public final byte packageDataLength;
    public final byte[] packageData;
    public final byte[] frameBytes;

    public SendDataFrameCommand(int packageNumber, byte packageDataLength, byte[] packageData) {
        super(CommandType.SEND_DATA_FRAME);
        Intrinsics.checkNotNullParameter(packageData, "packageData");
        this.packageNumber = packageNumber;
        this.packageDataLength = packageDataLength;
        this.packageData = packageData;
        // The length byte is read unsigned, so the buffer holds 5 header bytes plus 0 to 255 data
        // bytes; for example, packageNumber 3 with length 4 gives 9 bytes, 03 00 00 00 04 followed
        // by the data. If packageData is longer than the length, put overflows and the constructor
        // throws.
        byte[] array = ByteBuffer.allocate((this.packageDataLength & 0xFF) + 5).order(ByteOrder.LITTLE_ENDIAN).putInt(this.packageNumber).put(this.packageDataLength).put(this.packageData).array();
        Intrinsics.checkNotNullExpressionValue(array, "allocate(DATA_HEADER_LENGTH + packageDataLength)\n            .order(ByteOrder.LITTLE_ENDIAN)\n            .putInt(packageNumber)\n            .put(packageDataLength)\n            .put(packageData)\n            .array()");
        this.frameBytes = array;
    }

    @Override // app.device.command4.Command
    public byte[] buildPayload() {
        return this.frameBytes;
    }
}
