/*
 * Holds the stats object of a reply as a map from Long keys to AlarmStatus values, which Gson
 * builds from the JSON object's keys; the map stays null when stats is absent.
 */
package api.alarm;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ApiDeviceStatusList {

    @SerializedName("stats")
    private Map<Long, AlarmStatus> stats ;

    public ApiDeviceStatusList() { }

    public final Map<Long, AlarmStatus> getStats() {
        return stats ;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ApiDeviceStatusList)) {
            return false;
        }
        ApiDeviceStatusList other = (ApiDeviceStatusList) object ;
        if (!Intrinsics.areEqual(stats, other.stats)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Delegates to the map's own hashCode, which sums entry hashes and so does not depend on
        // iteration order; a null map hashes to 0.
        return stats == null ? 0 : stats.hashCode() ;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("ApiDeviceStatusList(stats=") ;
        b.append(stats) ;
        b.append(')') ;
        return b.toString() ;
    }
}
