/*
 * Holds a track with the same keys and fields as ApiDeviceTrackData, except that its point list
 * comes from last_items instead of items; it is the type of the track field in
 * ApiDeviceCurrentTrack. Primitives default to 0 or 0.0 when absent, and equals, hashCode and
 * toString all leave out active.
 */
package app.api.device.track;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A data class for holding data of a device track with last items
 */
public final class ApiDeviceTrackWithLastItems {

    @SerializedName("id")
    private long id ;

    @SerializedName("dev_id")
    private long deviceId ;

    /**
     * active is kept and returned by getActive but is left out of equals, hashCode and toString.
     */
    @SerializedName("active")
    private int active ;

    @SerializedName("closed")
    private int closed  ;

    /**
     * alarm is an int like closed and active; nothing here limits it to 0 or 1.
     */
    @SerializedName("alarm")
    private int alarm  ;

    /**
     * Raw long values with no conversion; nothing checks that end is at or after start.
     */
    @SerializedName("start")
    private long start ;

    @SerializedName("end")
    private long end ;

    /**
     * len, speed and fuelRate are doubles that default to 0.0, so a missing key reads the same as
     * a genuine zero.
     */
    @SerializedName("len")
    private double len ;

    @SerializedName("speed")
    private double speed ;

    @SerializedName("fuel_rate")
    private double fuelRate ;

    @SerializedName("start_x")
    private double startX ;

    @SerializedName("start_y")
    private double startY ;

    @SerializedName("end_x")
    private double endX ;

    @SerializedName("end_y")
    private double endY ;

    /**
     * Read from last_items, not items; null when the key is absent, and getLastItems hands out
     * this list itself.
     */
    @SerializedName("last_items")
    private List<ApiDeviceTrackPoint> lastItems ;

    /**
     * Gson calls this constructor and then sets fields reflectively; built directly, every field
     * is 0, 0.0 or null.
     */
    public ApiDeviceTrackWithLastItems() {

    }

    public final int getActive() {
        return active ;
    }

    public final int getClosed()  {
        return closed  ;
    }

    public final long getDeviceId()  {
        return deviceId ;
    }

    public final long getEnd()  {
        return end ;
    }

    public final double getEndX()  {
        return endX ;
    }

    public final double getEndY()  {
        return endY ;
    }

    public final double getFuelRate()  {
        return fuelRate ;
    }

    public final long getId()  {
        return id ;
    }

    public final double getLen()  {
        return len ;
    }

    public final List<ApiDeviceTrackPoint> getLastItems()  {
        return lastItems ;
    }

    public final double getSpeed()  {
        return speed ;
    }

    public final long getStart()  {
        return start ;
    }

    public final double getStartX()  {
        return startX ;
    }

    public final double getStartY()  {
        return startY ;
    }

    public final int getAlarm()  {
        return alarm  ;
    }

    /**
     * Compares id, deviceId, closed, alarm, start and end with ==, then the seven doubles boxed
     * through Intrinsics.areEqual, then lastItems by list equality in order; the first mismatch
     * returns false.
     */
    @Override
    public boolean equals(Object object)  {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ApiDeviceTrackWithLastItems)) {
            return false;
        }
        ApiDeviceTrackWithLastItems other = (ApiDeviceTrackWithLastItems) object ;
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
        // Boxing to Double makes equality bitwise: two NaN lengths count as equal and 0.0 does not
        // equal -0.0.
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
        if (!Intrinsics.areEqual(lastItems, other.lastItems)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same fourteen fields as equals with factor 31; for example, if every field is 0,
     * 0.0 or null the result is 0, since each step is 0*31+0.
     */
    @Override
    public int hashCode()  {
        int result = Long.hashCode(id)  ;
        result = result * 31 + Long.hashCode(deviceId) ;
        result = result * 31 + closed  ;
        result = result * 31 + alarm  ;
        result = result * 31 + Long.hashCode(start) ;
        result = result * 31 + Long.hashCode(end) ;
        result = result * 31 + Double.hashCode(len) ;
        result = result * 31 + Double.hashCode(speed) ;
        result = result * 31 + Double.hashCode(fuelRate) ;
        result = result * 31 + Double.hashCode(startX) ;
        result = result * 31 + Double.hashCode(startY) ;
        result = result * 31 + Double.hashCode(endX) ;
        result = result * 31 + Double.hashCode(endY) ;
        result = result * 31 + (lastItems == null ? 0 : lastItems.hashCode()) ;
        return result;
    }

    /**
     * The output labels alarm as isAlarm and lastItems as points.
     */
    @Override
    public String toString()  {
        StringBuilder b = new StringBuilder("ApiDeviceTrackWithLastItems(id=") ;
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
        b.append(lastItems) ;
        b.append(')') ;
        return b.toString() ;
    }
}
