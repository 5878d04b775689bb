package app.device.command.code;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Command codes for outgoing frames. Codes are not unique: BOOT_SEND_FIRMWARE_FRAME and
 * ALARM_CONTROL_COMMAND both use 0x01, so a code alone does not identify a constant.
 */
public enum CommandType {

    ALARM_CONTROL_COMMAND((byte) 0x01),
    ALARM_START_MAIN_APP((byte) 0x02),  // Команда запуска  приложения
    ALARM_GET_IMMOBILIZER_INFO((byte) 0x03),  // Команда получения информации о состоянии БИ
    ALARM_TOKEN_BLINK((byte) 0x04),
    ALARM_CP_COMMAND((byte) 0x05),  // CP Command
    ALARM_GET_PERIPHERAL_INFO_BY_ADDRESS((byte) 0x07),  // Команда получения информации о состоянии сенсора по адресу
    ALARM_GET_PERIPHERAL_INFO_BY_TYPE((byte) 0x08),  // Команда получения информации о состоянии сенсора по типу

    ALARM_SET_PERIPHERAL_PROGRAM_MODE((byte) 0x1A),  // Команда на перевод модуля в режим перепрошивки

    BOOT_SEND_FIRMWARE_FRAME((byte) 0x01),

    GET_BLE_MODEM_OPERATION_MODE((byte) 0x17),  // Запрос на получение информации о режиме работы модулей.

    GET_MANUFACTURE((byte) 0x19),  //  Команда получения информации о производители

    /**
     * UNKNOWN uses -1, which is 0xFF on the wire.
     */
    UNKNOWN((byte) -1);

    public static final Companion Companion = new Companion(null);

    private final byte commandCode;

    private CommandType(byte commandCode) {
        this.commandCode = commandCode;
    }

    public final byte getCommandCode() {
        return this.commandCode;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
