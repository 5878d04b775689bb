/*
 * Declares the suspending call NetworkTemperatureRepository makes after its readiness check,
 * taking coordinates and a unit and giving a Result of TemperatureReading.
 */
package app.weather.source;

import ru.talrolor.domain.model.TemperatureUnit;
import app.sensor.reading.TemperatureReading;
import app.usecase.base.Result;

import kotlin.coroutines.Continuation;

public interface WeatherSource {
    Object fetchWeather(float latitude, float longitude, TemperatureUnit temperatureUnit, Continuation<? super Result<TemperatureReading>> continuation);
}
