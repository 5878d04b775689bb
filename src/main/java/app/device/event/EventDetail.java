/*
 * Serializable pairing of an event type with an integer code. It defines no equals or hashCode, so
 * instances compare by identity.
 */
package app.device.event;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class EventDetail implements Serializable {
    /**
     * eventType is not final and can be reassigned after construction, unlike code.
     */
    public EventType eventType;
    public final int code;

    public EventDetail(EventType eventType, int code) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        this.eventType = eventType;
        this.code = code;
    }

    // True for an alarm event carrying code 7.
    public final boolean isAlarmWithCode7() {
        if (this.eventType == EventType.ALARM && this.code == 7) {
            return true;
        }
        return false;
    }
}
