/*
 * Checks that a Bluetooth car made by MediaRepository's createPlaylist stays in the cached group
 * while no account is signed in. The same car must also come back as the current profile after
 * saveTrack. A plain Application keeps the app's own start from running, so the test starts Koin
 * alone and stops it afterwards.
 */
package app.network

import android.app.Application
import app.data.repository.MediaRepository
import app.device.model.AlarmType
import app.device.model.Device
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
class DeviceCacheTest {
    @After
    fun stop() {
        // Stops Koin so the next test's startKoin does not find one already running.
        stopKoin()
    }

    @Test
    fun aBluetoothDeviceStaysInTheCachedGroupAsTheCurrentProfile() = runBlocking {
        val devices = startCloudKoin().get<MediaRepository>()
        // The Bluetooth address makes this a Bluetooth car.
        val car = Device(42, "Garage car", AlarmType.ALARM, "model", "AA:BB:CC:DD:EE:FF")
        val profile = (devices.createPlaylist(car, 7, "") as Result.Success).value

        // Signed out, the cloud lists no groups: the cached Bluetooth group is all there is.
        assertEquals(listOf(car), (devices.fetchGenres() as Result.Success).value.single().devices.map { it.device })
        // Saves the profile as the current one; fetchFirstTrack reads it back.
        assertTrue(devices.saveTrack(profile) is Result.Success)
        assertEquals(car, (devices.fetchFirstTrack() as Result.Success).value.device)
        // Saving the current profile leaves the group listing unchanged.
        assertEquals(listOf(car), (devices.fetchGenres() as Result.Success).value.single().devices.map { it.device })
    }
}
