/*
 * Immutable snapshot of one device event: its ids, timestamp, event detail, position, vehicle
 * telemetry (engine RPM, speed, three temperatures, fuel and GSM level) and a skip flag. equals
 * compares every field, using Float.compare for the floats. hashCode folds the same fields in the
 * same order with multiplier 31, so the two stay consistent. DEFAULT offers a zeroed instance
 * tagged with an UNKNOWN event.
 */
package app.device.event;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceEvent {
    /**
     * NONE is a null reference, so any field read or method call through it throws
     * NullPointerException; test it with a null comparison instead.
     */
    public static final DeviceEvent NONE = null;
    /**
     * DEFAULT's time is the Date taken when the class initializes, so DEFAULT holds a different
     * timestamp in each run.
     */
    public static final DeviceEvent DEFAULT = new DeviceEvent(0, 0, new Date(), new EventDetail(EventType.UNKNOWN, 0), 0.0f, 0.0f, 0, 0.0f, 0, 0, 0, 0, 0, false);
    public final long id;
    public final long deviceId;
    /**
     * The Date is stored by reference as given; mutating it later changes this event's equality
     * and hash.
     */
    public final Date time;
    public final EventDetail event;
    public final float latitude;
    public final float longitude;
    public final int engineRpm;
    public final float speed;
    public final int engineTemperature;
    public final int cabinTemperature;
    public final int outsideTemperature;
    public final int fuelLevel;
    public final int gsmLevel;
    public final boolean skipEvent;

    public DeviceEvent(long id, long deviceId, Date time, EventDetail event, float latitude, float longitude, int engineRpm, float speed, int engineTemperature, int cabinTemperature, int outsideTemperature, int fuelLevel, int gsmLevel, boolean skipEvent) {
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(event, "event");
        this.id = id;
        this.deviceId = deviceId;
        this.time = time;
        this.event = event;
        this.latitude = latitude;
        this.longitude = longitude;
        this.engineRpm = engineRpm;
        this.speed = speed;
        this.engineTemperature = engineTemperature;
        this.cabinTemperature = cabinTemperature;
        this.outsideTemperature = outsideTemperature;
        this.fuelLevel = fuelLevel;
        this.gsmLevel = gsmLevel;
        this.skipEvent = skipEvent;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceEvent)) {
            return false;
        }
        DeviceEvent deviceEvent = (DeviceEvent) obj;
        if (this.id != deviceEvent.id) {
            return false;
        }
        if (this.deviceId != deviceEvent.deviceId) {
            return false;
        }
        // Date equality compares millisecond instants.
        if (!Intrinsics.areEqual(this.time, deviceEvent.time)) {
            return false;
        }
        // EventDetail defines no equals or hashCode, so this check and the matching hash step
        // compare detail objects by identity: two events built with separate but identical details
        // are unequal.
        if (!Intrinsics.areEqual(this.event, deviceEvent.event)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and tells 0.0f apart from -0.0f, which
        // matches Float.hashCode, so equal events hash alike.
        if (Float.compare(this.latitude, deviceEvent.latitude) != 0) {
            return false;
        }
        if (Float.compare(this.longitude, deviceEvent.longitude) != 0) {
            return false;
        }
        if (this.engineRpm != deviceEvent.engineRpm) {
            return false;
        }
        if (Float.compare(this.speed, deviceEvent.speed) != 0) {
            return false;
        }
        if (this.engineTemperature != deviceEvent.engineTemperature) {
            return false;
        }
        if (this.cabinTemperature != deviceEvent.cabinTemperature) {
            return false;
        }
        if (this.outsideTemperature != deviceEvent.outsideTemperature) {
            return false;
        }
        if (this.fuelLevel != deviceEvent.fuelLevel) {
            return false;
        }
        if (this.gsmLevel != deviceEvent.gsmLevel) {
            return false;
        }
        return this.skipEvent == deviceEvent.skipEvent;
    }

    public int hashCode() {
        // Each step adds the next field's hash to the running total and multiplies by 31; for
        // example, id 1 gives 31, then deviceId 2 gives (2 + 31) * 31 = 1023.
        int result = Long.hashCode(this.id) * 31;
        result = (Long.hashCode(this.deviceId) + result) * 31;
        result = (this.time.hashCode() + result) * 31;
        result = (this.event.hashCode() + result) * 31;
        result = (Float.hashCode(this.latitude) + result) * 31;
        result = (Float.hashCode(this.longitude) + result) * 31;
        result = (result + this.engineRpm) * 31;
        result = (Float.hashCode(this.speed) + result) * 31;
        result = (result + this.engineTemperature) * 31;
        result = (result + this.cabinTemperature) * 31;
        result = (result + this.outsideTemperature) * 31;
        result = (result + this.fuelLevel) * 31;
        result = (result + this.gsmLevel) * 31;
        // The skip flag is added last with no final multiply, so it contributes just 1 or 0.
        return result + (this.skipEvent ? 1 : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("DeviceEvent(id=");
        builder.append(this.id);
        builder.append(", deviceId=");
        builder.append(this.deviceId);
        builder.append(", time=");
        builder.append(this.time);
        builder.append(", event=");
        builder.append(this.event);
        builder.append(", latitude=");
        builder.append(this.latitude);
        builder.append(", longitude=");
        builder.append(this.longitude);
        builder.append(", engineRpm=");
        builder.append(this.engineRpm);
        builder.append(", speed=");
        builder.append(this.speed);
        builder.append(", engineTemperature=");
        builder.append(this.engineTemperature);
        builder.append(", cabinTemperature=");
        builder.append(this.cabinTemperature);
        builder.append(", outsideTemperature=");
        builder.append(this.outsideTemperature);
        builder.append(", fuelLevel=");
        builder.append(this.fuelLevel);
        builder.append(", gsmLevel=");
        builder.append(this.gsmLevel);
        builder.append(", skipEvent=");
        builder.append(this.skipEvent);
        builder.append(')');
        return builder.toString();
    }
}
