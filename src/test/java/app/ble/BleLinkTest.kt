package app.ble

import alarmunit.StandInAlarmUnit
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import app.ble.alarm.device.AlarmDeviceImpl
import app.ble.alarm.device.sendCommandWithResponse
import app.ble.flow.BleDeviceImpl
import app.bluetooth.model.BluetoothDeviceInfo
import app.bluetooth.model.BluetoothGattDevice
import app.bluetooth.model.ConnectionState
import app.device.command2.ArmCommand
import app.device.command2.GetCurrentStateCommand
import app.device.command2.StartEngineCommand
import app.device.command2.TelemetryResponse
import app.device.command2.UcrCommandResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BleLinkTest {
    private val scope = CoroutineScope(Dispatchers.Default + Job())

    @After
    fun tearDown() {
        scope.cancel()
        stopKoin()
    }

    @Test
    fun commandsOverGattChangeTheUnitAndTheStateComesBack() = runBlocking {
        val context: Context = RuntimeEnvironment.getApplication()
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        startKoin { modules(module { single { adapter } }) }
        val unit = StandInAlarmUnit.install(adapter, "00:11:22:33:44:55", "1234")
        unit.interiorTemperature = 23
        val ble = BleDeviceImpl(BluetoothGattDevice(BluetoothDeviceInfo(unit.address), context), scope)
        val link = AlarmDeviceImpl(ble, scope)

        assertTrue(ble.connect())
        withTimeout(5_000) { ble.events().first { it == ConnectionState.CONNECTED } }
        assertTrue(ble.checkReady())

        val state = withTimeout(5_000) {
            link.sendCommandWithResponse(GetCurrentStateCommand.INSTANCE).filterIsInstance<TelemetryResponse>().first()
        }
        assertEquals(false, state.telemetry.isArmed)
        assertEquals(23, state.telemetry.interiorTemperature.toInt())

        val armed = withTimeout(5_000) {
            link.sendCommandWithResponse(ArmCommand.INSTANCE).filterIsInstance<TelemetryResponse>().first()
        }
        assertTrue(unit.armed)
        assertTrue(armed.telemetry.isArmed)

        val started = withTimeout(5_000) {
            link.sendCommandWithResponse(StartEngineCommand.INSTANCE).filterIsInstance<UcrCommandResponse>().first()
        }
        assertEquals(0, started.value.toInt())
        assertTrue(unit.engineRunning)
    }
}
