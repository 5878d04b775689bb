/*
 * Immutable holder for a location mode, which is set once by the constructor and exposed as a
 * public final field.
 */
package app.alarm.status;

public final class LocationAddress {
    public final LocationMode locationType;

    public LocationAddress(LocationMode locationType, String mainAddress, String subAddress, int defaultsMask) {
        this.locationType = locationType;
    }
}
