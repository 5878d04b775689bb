/*
 * Wraps the weather info Gson reads from the main key, with equality, hashing and text output all
 * derived from that single field.
 */
package app.tracker.weather;

import com.google.gson.annotations.SerializedName;


import kotlin.jvm.internal.Intrinsics;

public final class WeatherResponse {
    @SerializedName("main") private WeatherInfo info;

    public final WeatherInfo getInfo() {
        return this.info;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WeatherResponse)) {
            return false;
        } else if (!Intrinsics.areEqual(this.info, ((WeatherResponse) other).info)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        WeatherInfo info = this.info;
        // A null info hashes to 0, which matches equals treating two null infos as equal.
        return info != null ? info.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ApiWeatherResponse(info=");
        builder.append(this.info);
        builder.append(')');
        return builder.toString();
    }

}
