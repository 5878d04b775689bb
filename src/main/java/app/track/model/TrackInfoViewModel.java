/*
 * Immutable value holding three display strings for a track: time, speed and fuel. The constructor
 * rejects null for any of them. equals, hashCode and toString all use the three fields in the
 * order time, speed, fuel.
 */
package app.track.model;

import app.util.support.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TrackInfoViewModel {

    public final String time;
    
    public final String speed;
    
    public final String fuel;

    public TrackInfoViewModel(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "time");
        Intrinsics.checkNotNullParameter(str2, "speed");
        Intrinsics.checkNotNullParameter(str3, "fuel");
        
        this.time = str;
        this.speed = str2;
        this.fuel = str3;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once; otherwise the object must be a TrackInfoViewModel
        // whose three fields are all equal.
        if (this != obj) {
            if (obj instanceof TrackInfoViewModel) {
                TrackInfoViewModel trackInfoViewModel = (TrackInfoViewModel) obj;
                if (Intrinsics.areEqual(this.time, trackInfoViewModel.time) && Intrinsics.areEqual(this.speed, trackInfoViewModel.speed) && Intrinsics.areEqual(this.fuel, trackInfoViewModel.fuel)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from time's hash times 31, folds in speed through AppUtils.hashTimes, then adds
        // fuel's hash.
        return this.fuel.hashCode() + AppUtils.hashTimes(this.speed, this.time.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Builds text such as TrackInfoViewModel(time=12:00, speed=40, fuel=10); the outer builder
        // only copies it.
        StringBuilder sb2 = new StringBuilder("TrackInfoViewModel(time=");
        sb2.append(this.time);
        sb2.append(", speed=");
        sb2.append(this.speed);
        sb2.append(", fuel=");
        sb2.append(this.fuel);
        sb2.append(')');
        sb.append(sb2.toString());
        return sb.toString();
    }
}
