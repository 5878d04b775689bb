/*
 * One device history entry of kind EVENT. It joins an EventDetail and an ObdReport body with
 * position, motion, battery, signal, odometer and ignition readings. All numeric values are stored
 * exactly as given, with no range checks. The base class receives the id, the time and the fixed
 * kind.
 */
package app.device.history;

import app.device.event.EventDetail;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class EventRecord extends BaseDeviceHistoryEvent {
    public final float accuracy;
    public final float altitude;
    public final int batteryLevel;
    public final float distance;
    public final int durationSeconds;
    public final EventDetail event;
    public final ObdReport eventBody;
    public final int heading;
    public final int ignitionState;
    public final int odometer;
    public final int signalStrength;
    public final float speedKmh;
    public final long sourceId;

    /**
     * Java requires super to run first, so a null time reaches the base constructor before the
     * check below can throw.
     */
    public EventRecord(long id, Date time, long sourceId, EventDetail event, ObdReport eventBody, float accuracy, float altitude, int heading, float speedKmh, float distance, int durationSeconds, int batteryLevel, int signalStrength, int odometer, int ignitionState) {
        super(id, time, EventKind.EVENT);
        Intrinsics.checkNotNullParameter(time, "time");
        // Only time, event and eventBody are null-checked. The numeric parameters are primitives
        // and cannot be null.
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(eventBody, "eventBody");
        this.sourceId = sourceId;
        this.event = event;
        this.eventBody = eventBody;
        this.accuracy = accuracy;
        this.altitude = altitude;
        this.heading = heading;
        this.speedKmh = speedKmh;
        this.distance = distance;
        this.durationSeconds = durationSeconds;
        this.batteryLevel = batteryLevel;
        this.signalStrength = signalStrength;
        this.odometer = odometer;
        this.ignitionState = ignitionState;
    }
}
