/*
 * Wraps a Command into an ALARM_CONTROL_COMMAND frame. The payload is the command's code byte,
 * then a fixed 0x01, then the command's own data.
 */
package app.device.command3;

import app.device.command.code.CommandType;
import app.device.command2.Command;
import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class AlarmControlCommand extends Frame {

    public AlarmControlCommand(Command controlCommand) {
        super(CommandType.ALARM_CONTROL_COMMAND,
                buildData(controlCommand),
                null);

    }

    /**
     * This is static because it must produce the payload before the Frame constructor runs.
     */
    private static byte[] buildData(Command controlCommand) {
        Intrinsics.checkNotNullParameter(controlCommand, "controlCommand");

        final byte SIGNAL_CONTROL_CMD = 0x01;

        Intrinsics.checkNotNullParameter(controlCommand, "<this>");
        // The size is the data plus two header bytes, e.g. 3 data bytes give a 5-byte payload.
        // Only single bytes and arrays are put, so the byte order does not change the result.
        byte[] bytes = ByteBuffer.allocate(controlCommand.data.length + 2)
                .order(ByteOrder.LITTLE_ENDIAN)
                .put(controlCommand.code.getCode())
                .put(SIGNAL_CONTROL_CMD)
                .put(controlCommand.data)
                .array();
        Intrinsics.checkNotNullExpressionValue(bytes, "allocate(HEADER_SIZE + data.size).order(ByteOrder.LITTLE_ENDIAN)\n            .put(commandType.code)\n            .put(SIGNAL_CONTROL_CMD)\n            .put(data)\n            .array()");
        return bytes;
    }
}
