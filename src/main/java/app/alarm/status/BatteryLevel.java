/*
 * Four battery levels, each carrying an int from 0 to 3 in declaration order; getValue returns it,
 * and the Companion object holds no members.
 */
package app.alarm.status;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum  BatteryLevel  {

    NO_VALUE(0),

    LOW_LEVEL(1),

    MIDDLE_LEVEL(2),

    HIGH_LEVEL(3);

    public static final Companion Companion = new Companion(null);

    private final int  value ;

    private BatteryLevel (int  value) {
        this.value  = value;
    }

    public final int getValue() {
        return this.value ;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
