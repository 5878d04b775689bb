/*
 * Converts a weather response result into a temperature reading tagged with the unit fixed at
 * construction. Only a success whose info is present yields a reading. A success without info
 * becomes a NetworkFailure with a fresh NetworkGetWeatherException, and so does every non-success
 * result.
 */
package app.network.mapper.weather;

import ru.talrolor.domain.model.TemperatureUnit;
import app.base.mapping.Mapper;
import app.sensor.reading.TemperatureReading;
import app.tracker.weather.WeatherInfo;
import app.tracker.weather.WeatherResponse;
import app.usecase.base.Result;

import ru.melritra.network.pon.exception.NetworkGetWeatherException;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherMapper extends Mapper<Result<TemperatureReading>, Result<WeatherResponse>> {
    public final TemperatureUnit temperatureType;

    public WeatherMapper(TemperatureUnit temperatureType) {
        Intrinsics.checkNotNullParameter(temperatureType, "temperatureType");
        this.temperatureType = temperatureType;
    }

    @Override
    public Result<TemperatureReading> map(Result<WeatherResponse> o2) {
        Intrinsics.checkNotNullParameter(o2, "o2");
        Result<TemperatureReading> temperatureReadingResult = null;
        if (o2 instanceof Result.Success) {
            WeatherInfo weatherInfo = ((WeatherResponse) ((Result.Success<?>) o2).value).getInfo();
            if (weatherInfo != null) {
                Float temperature = weatherInfo.getTemperature();
                // A missing temperature reads as 0.0f; a value of 21.5f gives
                // TemperatureReading(temperatureType, 21.5f).
                temperatureReadingResult = new Result.Success<>(new TemperatureReading(temperatureType, temperature == null ? 0.0f : temperature));
            }

            // temperatureReadingResult is still null here only when info was null.
            return temperatureReadingResult != null ? temperatureReadingResult : new Result.Failure.NetworkFailure(new NetworkGetWeatherException(), "");
        } else {
            return new Result.Failure.NetworkFailure(new NetworkGetWeatherException(), "");
        }
    }
}
