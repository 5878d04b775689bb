/*
 * Lists the command codes sent as the first byte of a Command packet, each constant holding one
 * signed byte.
 */
package app.device.command4;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum CommandType {
    /**
     * The codes do not follow declaration order; CHECK_DATA_SENDING_STATE is 16 while
     * INIT_FIRMWARE_SENDING is 1, so ordinal() cannot stand in for the code.
     */
    SEND_DATA_FRAME((byte) 0),
    CHECK_DATA_SENDING_STATE((byte) 16),
    INIT_FIRMWARE_SENDING((byte) 1),
    CHECK_FIRMWARE_CRC((byte) 17),
    INIT_FULL_FIRMWARE_SENDING((byte) 11),
    START_FULL_FIRMWARE_CRC_CHECK((byte) 12),
    REQUEST_FULL_FIRMWARE_CRC_STATUS((byte) 13),
    APPLY_FULL_FIRMWARE((byte) 14),
    REQUEST_FULL_FIRMWARE_APPLYING_STATUS((byte) 15),
    INIT_VOICE_SENDING((byte) 3),
    CHECK_VOICE_CRC_INIT((byte) 19),
    CHECK_VOICE_CRC_STATE((byte) 20),
    READ_DEVICE_INFORMATION((byte) 18),
    READ_VOICE_VERSION((byte) 21),
    READ_BLUETOOTH_INFO((byte) 22),
    INIT_SETTINGS_TABLE_SENDING((byte) 2),
    INIT_SAVE_SETTINGS_TABLE_SENDING((byte) 8),
    READ_SETTINGS_TABLE((byte) 34),
    RESET_SETTINGS_TO_DEFAULT((byte) 118),
    ENTER_PROGRAMMING_LEVEL((byte) 120),
    INIT_CLONE_DATA_SENDING((byte) 7),
    CHECK_CLONE_STATE((byte) 10),
    READ_CLONE_DATA((byte) 39),
    SET_BLUETOOTH_BOOT_MODE((byte) 113),
    SET_BOOT_MODE_BY_BLUETOOTH((byte) 114),
    SET_BOOT_MODE_BY_USB((byte) 116),
    EXIT_BOOT_MODE((byte) 127),
    CALIBRATE_FUEL((byte) 48),
    CALIBRATE_VOLTAGE((byte) 23),
    MANAGE_DYNAMIC_BLUETOOTH_DEVICE((byte) 121),
    READ_DYNAMIC_DEVICES((byte) 42),
    READ_WATCH_BLUETOOTH_INFORMATION((byte) 50),
    /**
     * The negative codes go on the wire as the bytes 0xF3 and 0xFF, because the code is a signed
     * Java byte.
     */
    UNKNOWN_ERROR((byte) -13),
    EMPTY((byte) -1);

    private final byte commandCode;
    /**
     * The Companion has no members here, and its constructor ignores its marker argument.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    CommandType(byte commandCode) {
        this.commandCode = commandCode;
    }

    /**
     * Returns the signed byte; a caller needing 0 to 255 must mask it with 0xFF, and
     * String.valueOf gives text such as "-1".
     */
    public final byte getCommandCode() {
        return this.commandCode;
    }
}
