/*
 * Assigns each command its one-byte code, read through getCode. The first eight codes are single
 * bits, 1 through 128, and the rest are plain numbers. The Companion holds only constructors, so
 * turning a byte back into a constant takes a scan of values(), as UcrCommandResponse does.
 */
package app.device.command2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum CommandCode {
    ARM((byte) 1),
    DISARM((byte) 2),
    START_ENGINE((byte) 4),
    STOP_ENGINE((byte) 8),
    ENABLE_TRACKING((byte) 16),
    DISABLE_TRACKING((byte) 32),
    ADDITIONAL_COMMAND_1((byte) 64),
    /**
     * The cast wraps values above 127: (byte) 128 stores -128, and (byte) 255 further down stores
     * -1. getCode therefore returns signed bytes, and matches must compare bytes, not ints.
     */
    ADDITIONAL_COMMAND_2((byte) 128),
    ACTIVE_SECURITY_ARM((byte) 17),
    ACTIVE_SECURITY_DISARM((byte) 18),
    TURN_ON_HEATER((byte) 21),
    TURN_OFF_HEATER((byte) 22),
    BEEP((byte) 23),
    TURN_ON_LIGHT((byte) 36),
    TURN_ON_TIME_CHANNEL((byte) 33),
    TURN_OFF_TIME_CHANNEL((byte) 34),
    OPEN_TRUNK((byte) 35),
    SERVICE_MODE((byte) 40),
    ACTIVATE_PROGRAMMING_MODE((byte) 41),
    DEACTIVATE_PROGRAMMING_MODE((byte) 42),
    GET_LOG((byte) 43),
    READ_DTC((byte) 44),
    REREAD_DTC((byte) 45),
    CLEAR_DTC((byte) 46),
    REQUEST_PIN_BALANCE((byte) 47),
    SYNC_TIME((byte) 241),
    INCREASE_CONNECTION_SPEED((byte) 242),
    SET_ACTIVE_SIM((byte) 243),
    PLAY_SIREN((byte) 244),
    CALIBRATE_IDLE_SPEED((byte) 245),
    GET_PREVIOUS_EVENT((byte) 253),
    GET_LAST_EVENT((byte) 254),
    GET_CURRENT_STATE((byte) 255),
    PC_BASE_COMMAND((byte) 224),
    UNSUPPORTED((byte) 238);
    
    public static final Companion Companion;
    private final byte code;
    
    private CommandCode(byte code) {
        this.code = code;
    }
    
    public final byte getCode() {
        return this.code;
    }
    
    static {
        Companion = new Companion(null);
    }
    
    public static final class Companion {
        private Companion() {
            super();
        }
        
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
