/*
 * Holds a current-track reply: the status string, a list of HistoryEvent objects and one
 * ApiDeviceTrackWithLastItems, each mapped by Gson from status, events and track. Any of the three
 * is null when its key is missing, and the getters return the stored references directly.
 */
package app.api.device.track;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import api.devicehistory.HistoryEvent;
import kotlin.jvm.internal.Intrinsics;

public final class ApiDeviceCurrentTrack {

    /**
     * status of the server's response
     */
    @SerializedName("status")
    private String status ;

    @SerializedName("events")
    private List<HistoryEvent> events ;

    @SerializedName("track")
    private ApiDeviceTrackWithLastItems track ;

    public ApiDeviceCurrentTrack() { }

    public final List<HistoryEvent> getEvents() {
        return events ;
    }

    public final String getStatus() {
        return status ;
    }

    public final ApiDeviceTrackWithLastItems getTrack() {
        return track ;
    }

    /**
     * Null-safe comparison of the three fields; the events lists match only when both hold equal
     * elements in the same order.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ApiDeviceCurrentTrack)) {
            return false;
        }
        ApiDeviceCurrentTrack other = (ApiDeviceCurrentTrack) object ;
        if (!Intrinsics.areEqual(status, other.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(events, other.events)) {
            return false;
        }
        if (!Intrinsics.areEqual(track, other.track)) {
            return false;
        }
        return true;
    }

    /**
     * Combines status, events and track with factor 31, using 0 for each null, which keeps it
     * consistent with equals.
     */
    @Override
    public int hashCode() {
        int result = (status == null ? 0 : status.hashCode()) ;
        result = result * 31 + (events == null ? 0 : events.hashCode()) ;
        result = result * 31 + (track == null ? 0 : track.hashCode()) ;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("ApiDeviceCurrentTrack(status=");
        b.append(status);
        b.append(", events=");
        b.append(events);
        b.append(", track=");
        b.append(track);
        b.append(')');
        return b.toString();
    }
}
