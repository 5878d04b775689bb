/*
 * Checks that TemperatureRepository.fetchTemperature, taken from the Koin graph of startCloudKoin,
 * returns the temperature at a coordinate in the unit asked for.
 */
package app.network

import android.app.Application
import app.data.repository.TemperatureRepository
import app.sensor.reading.TemperatureReading
import app.usecase.base.Result
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talrolor.domain.model.TemperatureUnit

/** The weather service's temperature, which the Bluetooth service merges into the car's state, in the user's unit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeatherTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun theTemperatureAtThePointComesInTheUnitAsked() = runBlocking {
        val weather = startCloudKoin().get<TemperatureRepository>()
        val celsius = weather.fetchTemperature(50f, 30f, TemperatureUnit.CELSIUS) as Result.Success<TemperatureReading>
        assertEquals(0f, celsius.value.temperature, 0.01f)
        // The same point is asked twice, so the readings must agree: 0 °C and 0 × 9/5 + 32 = 32
        // °F. Each is compared within 0.01 to absorb float rounding.
        val fahrenheit = weather.fetchTemperature(50f, 30f, TemperatureUnit.FAHRENHEIT) as Result.Success<TemperatureReading>
        assertEquals(32f, fahrenheit.value.temperature, 0.01f)
    }
}
