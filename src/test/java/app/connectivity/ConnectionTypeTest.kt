package app.connectivity

import alarmunit.StandInAlarmUnit
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import app.device.command.DeviceCommand
import app.device.connection.ConnectionState
import app.device.connection.DeviceConnectionInfo
import app.device.model.AlarmType
import app.device.model.Device
import app.device.status.DeviceState
import app.di.AppModules2
import app.device.config.ConnectionType
import app.repository.device.SessionSource
import app.modules.main.KoinConfig
import app.usecase.base.Result
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.melritra.evo.connectivity.ble.BluetoothService
import ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService

/** The AUTOMATIC connection type: its source starts both services and sends each command over the link it picks. */
@RunWith(RobolectricTestRunner::class)
class ConnectionTypeTest {
    private val app get() = RuntimeEnvironment.getApplication()

    // Android creates a service that is bound with BIND_AUTO_CREATE; under Robolectric the host does it.
    private fun hostCreatesOnBind(vararg services: Class<out Service>) {
        shadowOf(app).setBindServiceCallsOnServiceConnectedDirectly(true)
        for (type in services) {
            val intent = Intent(app, type)
            val service = Robolectric.setupService(type)
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, service.onBind(intent))
        }
    }

    @Test
    fun automaticCarriesBluetoothCommandsOverTheUnit() = runBlocking {
        val koin = KoinContextHandler.get()
        KoinConfig.properties().forEach { (key, value) -> koin.setProperty(key, value) }
        val adapter = koin.get<BluetoothAdapter>()
        shadowOf(adapter).setEnabled(true)
        val unit = StandInAlarmUnit.install(adapter, "00:11:22:33:44:55", "1111")
        hostCreatesOnBind(BluetoothService::class.java, PandoraDeviceNetworkService::class.java)

        // The user picks AUTOMATIC: its module replaces the one of the previous type, as the control screen does it.
        unloadKoinModules((AppModules2.Companion).forConnectionType(ConnectionType.NETWORK))
        loadKoinModules((AppModules2.Companion).forConnectionType(ConnectionType.AUTOMATIC))
        val source = koin.get<SessionSource>()
        val car = Device(7L, "car", AlarmType.ALARM, "model", unit.address)
        // The control screen observes the link before it connects; the combined state is whichever link
        // reported last, so observing only after Bluetooth is up could keep the network's CONNECTING.
        val states = source.observeAlarmDeviceConnectionState(this@ConnectionTypeTest)
        withTimeout(20_000) { source.connectToDevice(DeviceConnectionInfo(car, DeviceState.DEFAULT), this@ConnectionTypeTest) }
        withTimeout(20_000) { states.first { it == ConnectionState.CONNECTED } }
        val device = (source.getCurrentConnectedAlarmDevice(this@ConnectionTypeTest) as Result.Success).value

        // ARM may go over Bluetooth and the link is up, so the unit carries it.
        assertTrue(device.sendCommand(DeviceCommand.ARM) is Result.Success)
        assertTrue(unit.armed)
        // Tracking goes over the network only, which is not connected here: it fails, the unit is untouched.
        assertTrue(device.sendCommand(DeviceCommand.ENABLE_TRACKING) is Result.Failure)
        assertFalse(unit.tracking)
    }
}
