/*
 * Lists the response codes a device reply can carry, each constant holding one signed byte.
 */
package app.device.command4;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ResponseType {
    /**
     * Many codes equal the command code of the same name with the top bit set, for example
     * READ_SETTINGS_TABLE 34 (0x22) against -94 (0xA2); CALIBRATE_VOLTAGE, 24 against the
     * command's 23, does not follow this.
     */
    DATA_PACKAGE((byte) -128),
    CHECK_DATA_SENDING_STATE((byte) -112),
    INIT_FIRMWARE_SENDING((byte) -127),
    CHECK_FIRMWARE_CRC((byte) -111),
    INIT_FULL_FIRMWARE_SENDING((byte) -117),
    REQUEST_FULL_FIRMWARE_CRC_STATUS((byte) -115),
    APPLY_FULL_FIRMWARE((byte) -114),
    REQUEST_FULL_FIRMWARE_APPLYING_STATUS((byte) -113),
    INIT_VOICE_SENDING((byte) -125),
    CHECK_VOICE_CRC_STATE((byte) -108),
    READ_DEVICE_INFORMATION((byte) -110),
    READ_VOICE_VERSION((byte) -107),
    READ_BLUETOOTH_INFO((byte) -106),
    INIT_SETTINGS_TABLE_SENDING((byte) -126),
    READ_SETTINGS_TABLE((byte) -94),
    RESET_SETTINGS_TO_DEFAULT((byte) -10),
    ENTER_PROGRAMMING_LEVEL((byte) -8),
    INIT_CLONE_DATA_SENDING((byte) -121),
    CHECK_CLONE_STATE((byte) -118),
    READ_CLONE_DATA((byte) -89),
    CALIBRATE_VOLTAGE((byte) 24),
    READ_DYNAMIC_DEVICES((byte) -86),
    /**
     * GET_BIN_CRC_CHECKING_STATUS, UNSUPPORTED_CMD and SUPPORTED_CMD have no CommandType of the
     * same name.
     */
    GET_BIN_CRC_CHECKING_STATUS((byte) -105),
    READ_WATCH_BLUETOOTH_INFORMATION((byte) -78),
    UNSUPPORTED_CMD((byte) -16),
    SUPPORTED_CMD((byte) -15),
    EMPTY((byte) -1);

    private final byte commandCode;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    ResponseType(byte commandCode) {
        this.commandCode = commandCode;
    }

    /**
     * Returns the signed value, so -128 here is 0x80 on the wire.
     */
    public final byte getCommandCode() {
        return this.commandCode;
    }
}
