/*
 * Immutable latitude/longitude pair with value equality, a matching hash code and a readable
 * toString; ORIGIN is one shared instance at 0.0, 0.0.
 */
package app.geo.location;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Coordinates {

    public static final Companion COMPANION = new Companion(null);

    public static final Coordinates ORIGIN = new Coordinates(0.0, 0.0);

    public final double latitude;
    public final double longitude;

    public Coordinates(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Coordinates)) {
            return false;
        }
        Coordinates coordinates = (Coordinates) obj;
        // Boxing sends the comparison through Double.equals, so NaN matches NaN while 0.0 and -0.0
        // count as different.
        if (!Intrinsics.areEqual((Double) this.latitude, (Double) coordinates.latitude)) {
            return false;
        }
        return Intrinsics.areEqual((Double) this.longitude, (Double) coordinates.longitude);
    }

    public int hashCode() {
        // Equals hash(latitude) * 31 + hash(longitude), built from the same two fields equals
        // compares, so equal points hash alike.
        return Double.hashCode(this.longitude) + (Double.hashCode(this.latitude) * 31);
    }

    public static final class Companion { public Companion(DefaultConstructorMarker marker) {} }

    /**
     * Produces text such as Coordinates(latitude=55.7, longitude=37.6).
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("Coordinates(latitude=");
        builder.append(this.latitude);
        builder.append(", longitude=");
        builder.append(this.longitude);
        builder.append(')');
        return builder.toString();
    }
}
