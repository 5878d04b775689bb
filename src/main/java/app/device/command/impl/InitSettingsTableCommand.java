/*
 * Builds the 8-byte payload that announces a settings table transfer: the data length and its CRC
 * as two little-endian 32-bit ints. The payload is computed once, in the constructor.
 */
package app.device.command.impl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import kotlin.jvm.internal.Intrinsics;
import app.device.command4.CommandType;

public final class InitSettingsTableCommand extends CommandBase {
    public final int dataLength;
    public final int crc;
    public final byte[] packageBytes;

    public InitSettingsTableCommand(int dataLength, int crc) {
        super(CommandType.INIT_SETTINGS_TABLE_SENDING, null);
        this.dataLength = dataLength;
        this.crc = crc;
        // Example: dataLength 300 and crc 0xBEEF give the bytes 2C 01 00 00 EF BE 00 00.
        byte[] array = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putInt(this.dataLength).putInt(this.crc).array();
        Intrinsics.checkNotNullExpressionValue(array, "allocate(PACKAGE_DATA_LENGTH)\n            .order(ByteOrder.LITTLE_ENDIAN)\n            .putInt(dataLength)\n            .putInt(crc)\n            .array()");
        this.packageBytes = array;
    }

    @Override // app.device.command4.Command
    public byte[] buildPayload() {
        return this.packageBytes;
    }
}
