/*
 * Bundles the text, integer id, event detail, rule, zone direction and importance flag of one
 * geo-zone notification into a single value whose fields cannot be reassigned.
 */
package app.notify.settings;

import ru.talrolor.domain.model.DeviceDirection;
import ru.talrolor.domain.model.VehicleEventType;
import app.device.event.EventDetail;
import kotlin.jvm.internal.Intrinsics;

/**
 * Object holding GeoZone notification fields
 */
public final class GeoZoneNotification {

    public final String title;
    public final String message;
    public final int notificationId;
    public final EventDetail eventType;
    public final VehicleEventType rule;
    public final DeviceDirection geoZoneEventDirection;
    public final boolean important;

    /**
     * Every reference argument is null-checked first, so a null title, message, event detail, rule
     * or direction fails here under its parameter name rather than later; notificationId and
     * important are primitives and accept any value.
     */
    public GeoZoneNotification(String title, String message, int notificationId, EventDetail eventType,
                               VehicleEventType rule, DeviceDirection geoZoneEventDirection, boolean important) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(rule, "rule");
        Intrinsics.checkNotNullParameter(geoZoneEventDirection, "geoZoneEventDirection");
        this.title = title;
        this.message = message;
        this.notificationId = notificationId;
        this.eventType = eventType;
        this.rule = rule;
        this.geoZoneEventDirection = geoZoneEventDirection;
        this.important = important;
    }
}
