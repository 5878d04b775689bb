/*
 * Checks two steps of adding a Bluetooth alarm unit. The first test runs the GetBluetoothState
 * scan while a StandInAlarmUnit advertises, and reads the type, mode and bond flags of the first
 * result. It then feeds that result and an UNKNOWN copy through AlarmDeviceFilterCollector. The
 * second test sets the DeviceMatchingPresenter's observeJob to a finished result and looks devices
 * up by id.
 */
package app.bluetooth

import alarmunit.StandInAlarmUnit
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import app.bluetooth.scan.AlarmDeviceFilterCollector
import app.bluetooth.scan.BleScanDeviceItem
import app.bluetooth.scan2.DeviceScanResult
import app.bluetooth.scan2.PairingMode
import app.bluetooth.usecase.GetBluetoothState
import app.device.bluetooth.BluetoothFeatures
import app.device.config.RemoteDeviceProfile
import app.device.firmware.DeviceFirmwareInfo
import app.device.model.AlarmType
import app.device.model.Device
import app.device.model.DeviceFeatures
import app.device.sim.DeviceSimInfo
import app.usecase.base.Result
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.melritra.pandoraevo.ui.bluetooth.deviceMatching.DeviceMatchingPresenter

/** The scan's filter (alarm units only, with the mode and bonds they advertise) and the matching of a unit's id to a device. */
@RunWith(RobolectricTestRunner::class)
class ScanAndMatchRulesTest {
    @Test
    fun theScanListsAlarmUnitsWithTheModeAndBondsTheyAdvertise() = runBlocking<Unit> {
        val koin = KoinContextHandler.get()
        val adapter = koin.get<BluetoothAdapter>()
        shadowOf(adapter).setEnabled(true)
        val unit = StandInAlarmUnit.install(adapter, "00:11:22:33:44:88", "1111")
        // The mode and the unit's own bond are set before advertising, so the scan result is
        // checked against them.
        unit.mode = PairingMode.BOOT
        unit.bonded = true
        // The scanner answers on the main looper, which the test turns.
        val scan = GlobalScope.async(Dispatchers.IO) { (koin.get<GetBluetoothState>().execute() as Flow<DeviceScanResult>).first() }
        // The scan is already collecting on the IO dispatcher when the unit starts to advertise.
        unit.advertise(adapter)
        // Up to 100 rounds: each moves the main looper 50 ms on its clock and sleeps 20 ms so the
        // IO coroutine can take the answer. Once the scan has completed, the rounds do nothing, so
        // the real wait is at most about 2 s.
        repeat(100) { if (!scan.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)).also { Thread.sleep(20) } }
        // The scan has normally finished by now, and the 1 s limit only fails the test if it never
        // emits.
        val found = withTimeout(1_000) { scan.await() }
        assertEquals(AlarmType.ALARM, found.deviceType)
        assertEquals(PairingMode.BOOT, found.state)
        // The unit keeps a bond; the phone holds none.
        assertEquals(true to false, found.hasDeviceBond to found.hasPhoneBond)
        assertEquals(BluetoothDevice.BOND_NONE, unit.device.bondState)

        // Only alarm units pass on to the list.
        val passed = mutableListOf<DeviceScanResult>()
        // The collector behind the filter only records what passes through.
        val filter = AlarmDeviceFilterCollector(object : FlowCollector<DeviceScanResult> {
            override suspend fun emit(value: DeviceScanResult) { passed += value }
        })
        filter.emit(found)
        // This copy differs in address and in type, and only the ALARM result reaches the list.
        filter.emit(found.copy(macAddress = "00:11:22:33:44:99", deviceType = AlarmType.UNKNOWN))
        assertEquals(listOf(found), passed)
    }

    /**
     * Builds a profile whose device has the given id and the name "car " plus the id, so 7 gives
     * "car 7". Every other field is fixed.
     */
    private fun profile(id: Long) = RemoteDeviceProfile(
        Device(id, "car $id", AlarmType.ALARM, "model", ""), "", false, true, false, 1L, "",
        DeviceFeatures(false, false, false, false, false, false, false, false, false, true),
        DeviceSimInfo(emptyList(), 0), BluetoothFeatures(false, ""), DeviceFirmwareInfo("", "")
    )

    @Test
    fun matchingTakesTheDeviceOfTheIdTheUnitGives() = runBlocking {
        val presenter = DeviceMatchingPresenter(BleScanDeviceItem(0, "Alarm", AlarmType.ALARM, "00:11:22:33:44:88"))
        // A completed deferred gives the presenter the account's devices at once, here ids 5 and
        // 7.
        presenter.observeJob = CompletableDeferred(Result.Success(listOf(profile(5), profile(7))))
        // Of ids 5 and 7, the lookup for 7 returns the second profile.
        assertEquals("car 7", presenter.findDeviceById(7)?.device?.name)
        // An id the account doesn't hold: no device, so the unit is offered for the Bluetooth group.
        assertNull(presenter.findDeviceById(9))
        // The account's devices could not be fetched: nothing matches.
        presenter.observeJob = CompletableDeferred(Result.Failure.UnknownFailure(Exception("offline"), "offline"))
        // With a failure in observeJob, the lookup gives null even for id 7, which matched before.
        assertNull(presenter.findDeviceById(7))
    }
}
