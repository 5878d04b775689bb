/*
 * Holds the temperature Gson reads from the temp key; it is null when that key is absent.
 */
package app.tracker.weather;

import com.google.gson.annotations.SerializedName;

public final class WeatherInfo {
    @SerializedName("temp") private Float temperature;

    public final Float getTemperature() {
        return this.temperature;
    }

}
