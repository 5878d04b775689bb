/*
 * Supplies temperature readings by first checking the LogHolder's isReady flag and only then
 * delegating to the WeatherSource with the same coordinates, unit and continuation. When the
 * holder is not ready, a Result.Failure.ApiFailure carrying a NotInternetException is returned at
 * once.
 */
package app.weather.source;

import app.logging2.LogHolder;
import ru.talrolor.domain.model.TemperatureUnit;
import app.sensor.reading.TemperatureReading;
import app.data.repository.TemperatureRepository;
import app.usecase.base.Result;

import kotlin.coroutines.Continuation;

import ru.melritra.domain.exception.network.NotInternetException;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkTemperatureRepository implements TemperatureRepository {
    public final LogHolder stateManager;
    public final WeatherSource weatherSource;

    public NetworkTemperatureRepository(LogHolder networkStateManager, WeatherSource networkWeatherSource) {
        // Both collaborators must be non-null, and the check throws at construction otherwise.
        Intrinsics.checkNotNullParameter(networkStateManager, "networkStateManager");
        Intrinsics.checkNotNullParameter(networkWeatherSource, "networkWeatherSource");
        this.stateManager = networkStateManager;
        this.weatherSource = networkWeatherSource;
    }

    @Override
    public Object fetchTemperature(float latitude, float longitude, TemperatureUnit temperatureUnit, Continuation<? super Result<TemperatureReading>> continuation) {
        // Without a connection, fail fast instead of calling the network source
        if (!this.stateManager.isReady()) {
            // This failure is returned directly without suspending, so the caller gets a finished
            // Result, with an empty message string.
            return new Result.Failure.ApiFailure(new NotInternetException(), "");
        }
        return this.weatherSource.fetchWeather(latitude, longitude, temperatureUnit, continuation);
    }
}
