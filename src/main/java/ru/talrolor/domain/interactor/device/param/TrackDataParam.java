/*
 * Immutable pair of long ids that DeviceTrackHandler unpacks for fetchArtistAlbums. equals,
 * hashCode and toString all derive from both fields.
 */
package ru.talrolor.domain.interactor.device.param;


public final class TrackDataParam {

    public final long deviceId;

    public final long trackId;

    public TrackDataParam(long deviceId, long trackId) {
        this.deviceId = deviceId;
        this.trackId = trackId;
    }


    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof TrackDataParam) {
                TrackDataParam that = (TrackDataParam) other;
                // Both ids must match in position, so the same two ids swapped compare unequal.
                if (this.deviceId == that.deviceId && this.trackId == that.trackId) {
                    return true;
                }
            }

            return false;
        }
    }

    public int hashCode() {
        int result = Long.hashCode(this.deviceId);
        // For deviceId 1 and trackId 2, this gives 1*31 + 2 = 33, and Long.hashCode lets the bits
        // above 32 of each id still contribute.
        return (result * 31 + Long.hashCode(this.trackId));
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("TrackDataParam(deviceId=");
        builder.append(this.deviceId);
        builder.append(", trackId=");
        builder.append(this.trackId);
        builder.append(')');
        return builder.toString();
    }
}
