package app.data.repository;

import ru.talrolor.domain.model.TemperatureUnit;
import app.sensor.reading.TemperatureReading;
import app.usecase.base.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface TemperatureRepository {
    /**
     * The two float arguments come first, and the compiler cannot catch them being swapped.
     */
    @Nullable
    Object fetchTemperature(float temperatureType, float temperature, @NotNull TemperatureUnit method, @NotNull Continuation<? super Result<TemperatureReading>> continuation);
}
