/*
 * Holds one track as Gson reads it: identifiers and flags as primitives, start and end values,
 * length, speed, fuel rate, start and end coordinates, and the list of ApiDeviceTrackPoint items.
 * Every primitive defaults to 0 or 0.0 when its key is absent, so a missing value cannot be told
 * apart from a real zero; only items can be null. equals and hashCode cover the same fields, and
 * active is not among them, nor is it printed by toString.
 */
package app.api.device.track;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class for holding data of a device track
 */
public final class ApiDeviceTrackData {

    @SerializedName("id")
    private long id ;

    @SerializedName("dev_id")
    private long deviceId ;

    /**
     * Held as int, not boolean; no range check is made, so any integer from the JSON is kept as
     * is.
     */
    @SerializedName("active")
    private int active ;

    @SerializedName("closed")
    private int closed  ;

    @SerializedName("alarm")
    private int alarm  ;

    /**
     * Taken as raw long values; nothing here converts them or checks that end is not before start.
     */
    @SerializedName("start")
    private long start ;

    @SerializedName("end")
    private long end ;

    @SerializedName("len")
    private double len ;

    @SerializedName("speed")
    private double speed ;

    @SerializedName("fuel_rate")
    private double fuelRate ;

    /**
     * The start and end coordinates are four separate doubles; a track without them gets 0.0 for
     * each.
     */
    @SerializedName("start_x")
    private double startX ;

    @SerializedName("start_y")
    private double startY ;

    @SerializedName("end_x")
    private double endX ;

    @SerializedName("end_y")
    private double endY ;

    /**
     * Null when items is absent; getItems hands out this list itself.
     */
    @SerializedName("items")
    private List<ApiDeviceTrackPoint> items ;

    public ApiDeviceTrackData() { }

    public final int getActive() {
        return active ;
    }

    public final int getClosed() {
        return closed  ;
    }

    public final long getDeviceId() {
        return deviceId ;
    }

    public final long getEnd() {
        return end ;
    }

    public final double getEndX() {
        return endX ;
    }

    public final double getEndY() {
        return endY ;
    }

    public final double getFuelRate() {
        return fuelRate ;
    }

    public final long getId() {
        return id ;
    }

    public final double getLen() {
        return len ;
    }

    public final List<ApiDeviceTrackPoint> getItems() {
        return items ;
    }

    public final double getSpeed() {
        return speed ;
    }

    public final long getStart() {
        return start ;
    }

    public final double getStartX() {
        return startX ;
    }

    public final double getStartY() {
        return startY ;
    }

    public final int getAlarm() {
        return alarm  ;
    }

    /**
     * Checks the long and int fields with == first and the doubles after, stopping at the first
     * difference; active is skipped, so two tracks differing only in active compare equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ApiDeviceTrackData)) {
            return false;
        }
        ApiDeviceTrackData other = (ApiDeviceTrackData) object ;
        if (!(id == other.id)) {
            return false;
        }
        if (!(deviceId == other.deviceId)) {
            return false;
        }
        if (!(closed == other.closed)) {
            return false;
        }
        if (!(alarm == other.alarm)) {
            return false;
        }
        if (!(start == other.start)) {
            return false;
        }
        if (!(end == other.end)) {
            return false;
        }
        // The cast boxes len to Double, whose equals compares bit patterns: NaN equals NaN, while
        // 0.0 and -0.0 differ, unlike the primitive == used above.
        if (!Intrinsics.areEqual((Object) len, other.len)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) speed, other.speed)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) fuelRate, other.fuelRate)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) startX, other.startX)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) startY, other.startY)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) endX, other.endX)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) endY, other.endY)) {
            return false;
        }
        if (!Intrinsics.areEqual(items, other.items)) {
            return false;
        }
        return true;
    }

    /**
     * Mixes the same fields as equals in the same order with factor 31; Double.hashCode follows
     * the same bit pattern as Double.equals, so 0.0 hashes to 0 and -0.0 to Integer.MIN_VALUE,
     * just as they compare unequal.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(id) ;
        result = result * 31 + Long.hashCode(deviceId) ;
        result = result * 31 + closed ;
        result = result * 31 + alarm ;
        result = result * 31 + Long.hashCode(start) ;
        result = result * 31 + Long.hashCode(end) ;
        result = result * 31 + Double.hashCode(len) ;
        result = result * 31 + Double.hashCode(speed) ;
        result = result * 31 + Double.hashCode(fuelRate) ;
        result = result * 31 + Double.hashCode(startX) ;
        result = result * 31 + Double.hashCode(startY) ;
        result = result * 31 + Double.hashCode(endX) ;
        result = result * 31 + Double.hashCode(endY) ;
        result = result * 31 + (items == null ? 0 : items.hashCode()) ;
        return result;
    }

    /**
     * Prints alarm under the label isAlarm and items under points, so the output labels do not all
     * match field names.
     */
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("ApiDeviceTrackData(id=") ;
        b.append(id) ;
        b.append(", deviceId=") ;
        b.append(deviceId) ;
        b.append(", closed=") ;
        b.append(closed) ;
        b.append(", isAlarm=") ;
        b.append(alarm) ;
        b.append(", start=") ;
        b.append(start) ;
        b.append(", end=") ;
        b.append(end) ;
        b.append(", len=") ;
        b.append(len) ;
        b.append(", speed=") ;
        b.append(speed) ;
        b.append(", fuelRate=") ;
        b.append(fuelRate) ;
        b.append(", startX=") ;
        b.append(startX) ;
        b.append(", startY=") ;
        b.append(startY) ;
        b.append(", endX=") ;
        b.append(endX) ;
        b.append(", endY=") ;
        b.append(endY) ;
        b.append(", points=") ;
        b.append(items) ;
        b.append(')') ;
        return b.toString() ;
    }
}
