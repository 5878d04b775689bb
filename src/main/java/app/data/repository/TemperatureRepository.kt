/*
 * One suspending call that gives a TemperatureReading from two Float values and a TemperatureUnit,
 * as a Result.
 */
package app.data.repository

import ru.talrolor.domain.model.TemperatureUnit
import app.sensor.reading.TemperatureReading
import app.usecase.base.Result

interface TemperatureRepository {
    suspend fun fetchTemperature(temperatureType: Float, temperature: Float, method: TemperatureUnit): Result<TemperatureReading>
}
