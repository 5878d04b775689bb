/*
 * Immutable value holding four display strings for a track's statistics: duration, average speed,
 * maximum speed and distance. The constructor rejects null for any of them, so every field is
 * non-null afterwards. equals, hashCode and toString all work over the four fields in that
 * declared order, so two instances built from equal strings compare equal and print the same.
 */
package app.track.model;

import app.util.support.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TrackStatisticsViewModel {

    public final String duration;
    
    public final String averageSpeed;
    
    public final String maxSpeed;
    
    public final String distance;

    public TrackStatisticsViewModel(String str, String str2, String str3, String str4){

        Intrinsics.checkNotNullParameter(str, "duration");
        Intrinsics.checkNotNullParameter(str2, "averageSpeed");
        Intrinsics.checkNotNullParameter(str3, "maxSpeed");
        Intrinsics.checkNotNullParameter(str4, "distance");
      
        this.duration = str;
        this.averageSpeed = str2;
        this.maxSpeed = str3;
        this.distance = str4;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once; otherwise the object must be a
        // TrackStatisticsViewModel with all four fields equal.
        if (this != obj) {
            if (obj instanceof TrackStatisticsViewModel) {
                TrackStatisticsViewModel trackStatisticsViewModel = (TrackStatisticsViewModel) obj;
                if (Intrinsics.areEqual(this.duration, trackStatisticsViewModel.duration) && Intrinsics.areEqual(this.averageSpeed, trackStatisticsViewModel.averageSpeed) && Intrinsics.areEqual(this.maxSpeed, trackStatisticsViewModel.maxSpeed) && Intrinsics.areEqual(this.distance, trackStatisticsViewModel.distance)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Works from the inside out: duration's hash times 31 is folded with averageSpeed and then
        // maxSpeed through AppUtils.hashTimes, and distance's hash is added last.
        return this.distance.hashCode() + AppUtils.hashTimes(this.maxSpeed, AppUtils.hashTimes(this.averageSpeed, this.duration.hashCode() * 31, 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Builds text such as TrackStatisticsViewModel(duration=1:05, averageSpeed=40,
        // maxSpeed=90, distance=12.5); the outer builder only copies it.
        StringBuilder sb2 = new StringBuilder("TrackStatisticsViewModel(duration=");
        sb2.append(this.duration);
        sb2.append(", averageSpeed=");
        sb2.append(this.averageSpeed);
        sb2.append(", maxSpeed=");
        sb2.append(this.maxSpeed);
        sb2.append(", distance=");
        sb2.append(this.distance);
        sb2.append(')');
        sb.append(sb2.toString());
        return sb.toString();
    }
}
