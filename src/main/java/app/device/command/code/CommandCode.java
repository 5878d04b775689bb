/*
 * Maps a raw byte to a CommandCode constant. Each constant stores one signed byte, and the
 * companion's fromCode checks the constants in declaration order.
 */
package app.device.command.code;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum CommandCode {
    /**
     * Each value except UNKNOWN is the CommandType code with bit 0x80 set, e.g. -127 is 0x81 =
     * 0x01 | 0x80.
     */
    ALARM_MOBILE_COMMAND((byte) -127),
    ALARM_START_MAIN_APP((byte) -126),
    ALARM_GET_IMMOBILIZER_INFO((byte) -125),
    ALARM_TOKEN_BLINK((byte) -124),
    ALARM_CP_COMMAND((byte) -123),
    ALARM_GET_PERIPHERAL_INFO_BY_ADDRESS((byte) -121),
    ALARM_GET_PERIPHERAL_INFO_BY_TYPE((byte) -120),
    ALARM_SET_PERIPHERAL_PROGRAM_MODE((byte) -102),
    /**
     * This shares -127 with ALARM_MOBILE_COMMAND, so fromCode((byte) -127) returns
     * ALARM_MOBILE_COMMAND and never this constant.
     */
    BOOT_SEND_FIRMWARE_FRAME((byte) -127),
    GET_BLE_MODEM_WORK_MODE((byte) -105),
    GET_MANUFACTURE((byte) -103),
    UNKNOWN((byte) -1);

    public static final Companion Companion = new Companion(null);

    private final byte commandCode;

    CommandCode(byte b) {
        this.commandCode = b;
    }

    public final byte getCommandCode() {
        return this.commandCode;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        // Returns the first constant with the given code, or UNKNOWN
        public final CommandCode fromCode(byte b) {
            CommandCode[] values = values();
            int i = 0;
            while (true) {
                CommandCode match = null;
                // 12 is the number of constants, so every one is checked. Because match is reset
                // each pass, reaching this point always yields UNKNOWN, e.g. for fromCode((byte)
                // 0).
                if (i >= 12) {
                    return match == null ? CommandCode.UNKNOWN : match;
                }
                CommandCode candidate = values[i];
                if (candidate.getCommandCode() == b) {
                    match = candidate;
                }
                if (match != null) {
                    return match;
                }
                i++;
            }
        }
    }
}
