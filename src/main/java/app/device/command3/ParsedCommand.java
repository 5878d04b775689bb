/*
 * Decodes an ALARM_MOBILE_COMMAND payload. Byte 0 selects a ResponseType, bytes 1 to 4 form a
 * little-endian int, and the bytes from index 5 on go to the response class chosen by that type.
 * If fee is nonzero or the payload has five bytes or fewer, the whole payload goes to
 * GenericResponse instead. The results are kept in commandByte, value and content.
 */
package app.device.command3;

import app.device.command.code.CommandCode;
import app.device.command2.CommandResponse;
import app.device.command2.GenericResponse;
import app.device.command2.LastEventResponse;
import app.device.command2.QualeTraResponse;
import app.device.command2.ResponseType;
import app.device.command2.TelemetryResponse;
import app.device.command2.TimedRecord;
import app.device.command2.UcrCommandResponse;
import app.device.command2.UnknownResponse;
import kotlin.jvm.internal.Intrinsics;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;

public final class ParsedCommand extends BaseCommand {
    public final byte commandByte;
    public final int value;

    public final CommandResponse content;

    /**
     * checkData runs in the super call, so a null payload throws before data.length is read.
     */
    public ParsedCommand(final byte[] data, final int fee) {
        super(CommandCode.ALARM_MOBILE_COMMAND, checkData(data), fee, null);
        // Read with length checks, so a reply shorter than five bytes leaves these at zero.
        this.commandByte = data.length != 0 ? data[0] : 0;
        // wrap(data, 1, 4) reads bytes 1 to 4, e.g. {0x01, 0x10, 0x00, 0x00, 0x00} gives 16.
        this.value = data.length >= 5 ? ByteBuffer.wrap(data, 1, 4).order(ByteOrder.LITTLE_ENDIAN).getInt() : 0;

        CommandResponse parsed;
        // A payload of exactly five bytes has nothing past the header, so it also takes the
        // generic path.
        if (fee != 0 || data.length <= 5) {
            // An empty payload here gives ResponseType.UNKNOWN, since there is no first byte to
            // look up.
            ResponseType responseCode = data.length != 0 ? ResponseType.Companion.getResponseType(data[0]) : ResponseType.UNKNOWN;
            parsed = new GenericResponse(data, responseCode, fee);
        } else {
            // until is half-open, so an 8-byte payload yields indices 5, 6 and 7 as a 3-byte inner
            // array.
            byte[] inner = ArraysKt.sliceArray(data, RangesKt.until(5, data.length));

            Intrinsics.checkNotNullParameter(inner, "data");

            if (inner.length == 0) {
                parsed = new UnknownResponse(inner);
            } else {

                // LAST_EVENT, TELEMETRY and PREVIOUS_EVENT also receive value. PC_BASE_RESPONSE
                // and UCR_COMMAND_RESPONSE get only the inner bytes.
                ResponseType responseType = ResponseType.Companion.getResponseType(commandByte);

                switch (responseType) {
                    case PC_BASE_RESPONSE:
                        parsed = new QualeTraResponse(inner);
                        break;
                    case UCR_COMMAND_RESPONSE:
                        parsed = new UcrCommandResponse(inner);
                        break;
                    case LAST_EVENT:
                        parsed = new LastEventResponse(value, inner);
                        break;
                    case TELEMETRY:
                        parsed = new TelemetryResponse(value, inner);
                        break;
                    case PREVIOUS_EVENT:
                        parsed = new TimedRecord(value, inner);
                        break;
                    default:
                        parsed = new UnknownResponse(inner);
                        break;
                }
            }
        }
        this.content = parsed;
    }

    private static byte[] checkData(byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return data;
    }
}
