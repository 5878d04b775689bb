/*
 * Maps the update status codes 0 to 5 to named outcomes, where 0 is READY and every other code is
 * an error.
 */
package app.device.update;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum UpdateStatus {
    READY((byte) 0),
    ERROR_SIZE((byte) 1),
    ERROR_SIZE_NOT_DIV8((byte) 2),
    ERROR_INCOMPATIBLE((byte) 3),
    ERROR_UNSUPPORTED_FLASH_TYPE((byte) 4),
    UNKNOWN_ERROR((byte) 5);

    private final byte code;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    UpdateStatus(byte code) {
        this.code = code;
    }

    /**
     * Each code here equals its constant's ordinal.
     */
    public final byte getCode() {
        return this.code;
    }
}
