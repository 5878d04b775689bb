/*
 * Holds one track point that Gson fills from JSON: a string id, a long ts, the track id, x and y
 * read into lat and lng, and speed, fuel and course as doubles. Absent numeric keys leave 0 or
 * 0.0, and the getters return these raw values with no conversion. equals, hashCode and toString
 * cover every field except course.
 */
package app.api.device.track;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * A data class for holding data of a device track point
 */
public final class ApiDeviceTrackPoint {

    @SerializedName("id")
    private String pointId ;

    @SerializedName("ts")
    private long time ;

    @SerializedName("track_id")
    private long trackId ;

    /**
     * The JSON key x lands in lat and y in lng; getLatitude and getLongitude return them as
     * stored.
     */
    @SerializedName("x")
    private double lat ;

    @SerializedName("y")
    private double lng ;

    @SerializedName("speed")
    private double speed ;

    @SerializedName("fuel")
    private double fuel ;

    @SerializedName("course")
    private double course ;

    public ApiDeviceTrackPoint() { }

    public final double getFuel() {
        return fuel ;
    }

    public final double getLatitude() {
        return lat ;
    }

    public final double getLongitude() {
        return lng ;
    }

    public final double getCourse() {
        return course ;
    }

    public final double getSpeed() {
        return speed ;
    }

    public final long getTime() {
        return time ;
    }

    /**
     * Compares the string id null-safely, the longs with ==, and the doubles boxed through
     * Intrinsics.areEqual, where NaN matches NaN and 0.0 differs from -0.0; course is not
     * compared, so points differing only in course are equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ApiDeviceTrackPoint)) {
            return false;
        }
        ApiDeviceTrackPoint other = (ApiDeviceTrackPoint) object ;
        if (!Intrinsics.areEqual(pointId, other.pointId)) {
            return false;
        }
        if (!(time == other.time)) {
            return false;
        }
        if (!(trackId == other.trackId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) lat, other.lat)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) lng, other.lng)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) speed, other.speed)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) fuel, other.fuel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the id's hash, or 0 when it is null, then folds in the same six further
        // fields as equals with factor 31.
        int result = pointId != null ? pointId.hashCode() : 0 ;
        result = result * 31 + Long.hashCode(time) ;
        result = result * 31 + Long.hashCode(trackId) ;
        result = result * 31 + Double.hashCode(lat) ;
        result = result * 31 + Double.hashCode(lng) ;
        result = result * 31 + Double.hashCode(speed) ;
        result = result * 31 + Double.hashCode(fuel) ;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("ApiDeviceTrackPoint(id=") ;
        b.append(pointId) ;
        b.append(", time=") ;
        b.append(time) ;
        b.append(", trackId=") ;
        b.append(trackId) ;
        b.append(", lat=") ;
        b.append(lat) ;
        b.append(", lng=") ;
        b.append(lng) ;
        b.append(", speed=") ;
        b.append(speed) ;
        b.append(", fuel=") ;
        b.append(fuel) ;
        b.append(')') ;
        return b.toString() ;
    }
}
