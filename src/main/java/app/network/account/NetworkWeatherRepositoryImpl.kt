/*
 * Asks the weather API for the temperature at a latitude and longitude and wraps it as a
 * TemperatureReading in the requested unit. The continuation-taking entry runs the private suspend
 * fetch in the caller's continuation. The API key is read from Koin properties on each call, so a
 * changed property takes effect on the next request. Failures come back inside Result rather than
 * being thrown, except cancellation.
 */
package app.network.account

import app.device.socket.WeatherApi
import app.sensor.reading.TemperatureReading
import app.usecase.base.Result
import app.weather.source.WeatherSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.koin.core.KoinComponent
import ru.talrolor.domain.model.TemperatureUnit

/**
 * The weather service's temperature at a point, in the unit asked for. The service's key is the
 * Koin property weather_api_key (assets' koin.properties).
 */
class NetworkWeatherRepositoryImpl(private val weatherApi: WeatherApi) : WeatherSource, KoinComponent {

    override fun fetchWeather(
        latitude: Float, longitude: Float, temperatureUnit: TemperatureUnit, continuation: Continuation<in Result<TemperatureReading>>
    ): Any? = suspend { fetch(latitude, longitude, temperatureUnit) }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun fetch(latitude: Float, longitude: Float, temperatureUnit: TemperatureUnit): Result<TemperatureReading> = try {
        // A FAHRENHEIT request asks for imperial units and every other unit asks for metric. The
        // reading is stamped with the requested unit, not with the units string.
        val units = if (temperatureUnit == TemperatureUnit.FAHRENHEIT) "imperial" else "metric"
        val temperature = weatherApi.getWeather(getKoin().getProperty("weather_api_key", ""), latitude, longitude, units).info?.temperature
        // A reply without info, or with info but no temperature, becomes an ApiFailure rather than
        // a reading.
        if (temperature == null) Result.Failure.ApiFailure(Throwable(), "no temperature")
        else Result.Success(TemperatureReading(temperatureUnit, temperature))
    } catch (e: CancellationException) {
        // Rethrown so cancellation propagates instead of being reported as a NetworkFailure below.
        throw e
    } catch (e: Exception) {
        Result.Failure.NetworkFailure(e, e.message.orEmpty())
    }
}
