/*
 * Two alarm kinds, each with a lowercase string type returned by getType.
 */
package app.device.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum AlarmType {
    ALARM("alarm"),
    UNKNOWN("unknown");
    
    public static final Companion Companion = new Companion(null);
    /**
     * A public, mutable array of five names kept apart from the constants; only "alarm" is also a
     * constant's type.
     */
    public static final String[] alarmTypeNames = {"alarm", "dect", "dectYA", "alarmAA", "dectAA"};
    
    private final String type;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    private AlarmType(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
