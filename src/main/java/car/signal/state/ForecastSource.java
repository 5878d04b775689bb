/*
 * Two forecast sources, each with a fixed integer code: SENSOR is 1 and WEATHER_SERVICE is 2. The
 * Companion holds no members.
 */
package car.signal.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ForecastSource {
    SENSOR(1),
    WEATHER_SERVICE(2);

    public static final ForecastSourceCompanion Companion = new ForecastSourceCompanion(null);
    private final int sourceValue;

    public static final class ForecastSourceCompanion {
        public ForecastSourceCompanion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Each constant stores its code once; getSourceValue returns it.
     */
    ForecastSource(int sourceValue) {
        this.sourceValue = sourceValue;
    }

    public final int getSourceValue() {
        return this.sourceValue;
    }
}
