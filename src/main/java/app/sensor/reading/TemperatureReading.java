/*
 * Stores a single float temperature value from a reading.
 */
package app.sensor.reading;

import ru.talrolor.domain.model.TemperatureUnit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Показание температуры. Единица измерения проверяется, но не сохраняется.
 */
public final class TemperatureReading {
    public final float temperature;

    public TemperatureReading(@NotNull final TemperatureUnit temperatureType, final float temperature) {
        // Throws on a null unit even though only the float is kept, so every caller must still
        // supply a unit.
        Intrinsics.checkNotNullParameter(temperatureType, "temperatureType");
        this.temperature = temperature;
    }
}
