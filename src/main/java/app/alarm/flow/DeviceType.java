/*
 * Maps each kind of device to a one-byte code read through getValue. The codes are not contiguous:
 * 9 and 13 have no constant, and the last two codes are negative. The Companion holds only
 * constructors, so there is no lookup from a byte back to a constant.
 */
package app.alarm.flow;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum DeviceType {
    TAG_760((byte)0),
    RELAY_BTR_101((byte)1),
    IMMOBILIZER((byte)2),
    ALARM_DEVICE((byte)3),
    GPS_NAV((byte)4),
    REMOTE_CONTROL_D800_WATCH((byte)5),
    RHM_SIREN((byte)6),
    NAV_08((byte)7),
    DOOR_MODULE_DMS((byte)8),
    DI_04_BT_01((byte)10),
    REMOTE_CONTROL_D030((byte)11),
    NAV_09_10((byte)12),
    RF_MODULE((byte)14),
    MOBILE((byte)-1),
    UNKNOWN((byte)-18);

    public static final app.alarm.flow.DeviceType.Companion Companion = new app.alarm.flow.DeviceType.Companion((DefaultConstructorMarker) null);
    private final byte value;

    private DeviceType(byte value) {
        this.value = value;
    }

    public final byte getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
