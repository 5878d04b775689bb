/*
 * Runs a drive against the cloud that startCloudKoin starts. The test signs up and signs in
 * through the use cases, registers one car with updateSettings, and sends engine start and stop
 * through DataSource. It then reads the car's history with searchLibrary, newest first. The drive
 * must leave four items: the two command events around the trip's summary and its segment.
 */
package app.network

import android.app.Application
import app.account.interactor.SignUpUseCase
import app.account.param.ProfileParam
import app.account.param.RegisterParam
import app.cache.param.DeviceEventParam
import app.data.repository.DeviceRepository
import app.data.repository.MediaRepository
import app.device.command.DeviceCommand
import app.device.history.EventRecord
import app.device.history.TrackSample
import app.device.history.TrackSegment
import app.device.param.CreateDeviceProfileParam
import app.repository.device.DataSource
import app.usecase.base.Result
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceHistoryTest {
    @After
    fun stop() {
        // Stops Koin so the next test can start its own.
        stopKoin()
    }

    @Test
    fun aDriveLeavesItsCommandsAndItsTripInTheHistory() = runBlocking {
        val koin = startCloudKoin()
        val email = "history${System.nanoTime()}@example.com"
        koin.get<SignUpUseCase>().execute(ProfileParam("Petr", "Ivanov", "", email, "secret", "en"))
        koin.get<DeviceRepository>().fetchDeviceInfo(RegisterParam(email, "secret", false, "en", 0, null, "model", "phone-1", "1.0", 0))
        val devices = koin.get<MediaRepository>()
        // nanoTime gives a unit id that no earlier run has registered.
        assertTrue(devices.updateSettings(CreateDeviceProfileParam("Car", "unit-${System.nanoTime()}", "+100", null, 0)) is Result.Success)
        // single() holds because the new account has only this car.
        val car = (devices.fetchPlaylists() as Result.Success).value.single().device
        assertEquals("Car", car.name)

        val cloud = koin.get<DataSource>()
        // Both commands must be accepted before the history is read.
        assertTrue(cloud.setStatus(car.id, DeviceCommand.START_ENGINE) is Result.Success)
        assertTrue(cloud.setStatus(car.id, DeviceCommand.STOP_ENGINE) is Result.Success)

        // Newest first: the stop, the closed trip as its summary and its segment, then the start.
        val history = (devices.searchLibrary(DeviceEventParam(car.id, null, 10)) as Result.Success).value
        // A limit of 10 is more than the four items the drive leaves.
        assertEquals(listOf(EventRecord::class, TrackSample::class, TrackSegment::class, EventRecord::class), history.map { it::class })
        val trip = history[2] as TrackSegment
        assertEquals(car.id, trip.deviceId)
        // The trip's fuel is a float, so it is compared within 0.001.
        assertEquals(55.75f, trip.fuelUsed, 0.001f)
        // The newest event, the stop, belongs to this car.
        assertEquals(car.id, (history[0] as EventRecord).sourceId)
    }
}
