/*
 * Runs BleAlarmDeviceFacadeImpl against a StandInAlarmUnit registered on the Robolectric Bluetooth
 * adapter. Each test starts Koin with that adapter, installs the unit and builds the facade over a
 * GATT device for the unit's address. It then checks the connection, status and commands through
 * the facade's stateFlow and the unit's own fields. The scope and Koin are torn down after each
 * test so the next one can start Koin again.
 */
package app.ble

import alarmunit.StandInAlarmUnit
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import app.bluetooth.model.BluetoothDeviceInfo
import app.bluetooth.model.BluetoothGattDevice
import app.core.ble.bluetooth.connection.BleAlarmDeviceFacadeImpl
import app.device.command2.ArmCommand
import app.device.command2.StartEngineCommand
import app.device.status.DeviceState
import app.usecase.base.Result
import car.signal.state.AlarmArmState
import car.signal.state.EngineState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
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

/** The Bluetooth facade, as BluetoothService builds it, controls the stand-in unit and reads its state back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BleLinkTest {
    /**
     * The Job lets tearDown cancel every coroutine the facade launched in this scope, so none run
     * past the test.
     */
    private val scope = CoroutineScope(Dispatchers.Default + Job())

    @After
    fun tearDown() {
        scope.cancel()
        // Each test starts Koin itself, and a second startKoin fails while a Koin application is
        // still running.
        stopKoin()
    }

    @Test
    fun commandsOverGattChangeTheUnitAndTheStateComesBack() = runBlocking {
        val context: Context = RuntimeEnvironment.getApplication()
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        // The adapter is offered as a Koin single, so code that resolves a BluetoothAdapter gets
        // this enabled shadow.
        startKoin { modules(module { single { adapter } }) }
        val unit = StandInAlarmUnit.install(adapter, "00:11:22:33:44:55", "1234")
        unit.interiorTemperature = 23
        // Device id 7 is passed in and must come back in the state, and DeviceState.DEFAULT is the
        // state before any status is read.
        val facade = BleAlarmDeviceFacadeImpl(
            7L, BluetoothGattDevice(BluetoothDeviceInfo(unit.address), context), scope, DeviceState.DEFAULT, context.cacheDir
        )

        assertTrue(facade.isConnected())
        facade.getStatus()
        // The state arrives through stateFlow, so the test waits up to 5 s for the first one
        // flagged isInit; withTimeout fails the test if it never comes.
        val state = withTimeout(5_000) { facade.stateFlow.first { it.isInit } }
        assertEquals(7L, state.deviceId)
        assertEquals(23, state.signalState.cabinTemp)
        assertEquals(AlarmArmState.DISARMED, state.signalState.securityStatus)

        val armed = facade.sendRequest(ArmCommand.INSTANCE)
        // A successful arm answer carries the code 0.
        assertEquals(0, ((armed as Result.Success).value.value).toInt())
        assertTrue(unit.armed)
        withTimeout(5_000) { facade.stateFlow.first { it.signalState.securityStatus == AlarmArmState.ARMED } }

        // The command's Result only reports delivery, so the engine state is then checked in
        // stateFlow and on the unit.
        assertTrue(facade.sendCommand(StartEngineCommand.INSTANCE) is Result.Success)
        withTimeout(5_000) { facade.stateFlow.first { it.signalState.engineState.engineStatus.isStarted } }
        assertTrue(unit.engineRunning)
    }

    @Test
    fun aUnitReachedWithoutAnIdNamesItselfByItsOwn() = runBlocking {
        val context: Context = RuntimeEnvironment.getApplication()
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        startKoin { modules(module { single { adapter } }) }
        val unit = StandInAlarmUnit.install(adapter, "00:11:22:33:44:56", "1234")
        unit.id = 42
        // As pairing reaches a new unit: the device id is not known yet.
        val facade = BleAlarmDeviceFacadeImpl(
            0L, BluetoothGattDevice(BluetoothDeviceInfo(unit.address), context), scope, DeviceState.DEFAULT, context.cacheDir
        )
        assertTrue(facade.isConnected())
        // The facade was built with id 0 and takes the id the unit reports, 42, both from
        // getDeviceId and in its state.
        assertEquals(42L, facade.getDeviceId())
        assertEquals(42L, facade.stateFlow.value.deviceId)
    }
}
