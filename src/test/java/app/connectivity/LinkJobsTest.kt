package app.connectivity

import alarmunit.StandInAlarmUnit
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.recyclerview.widget.RecyclerView
import app.connectivity.service.ServiceBinder
import app.controldevice.ControlDeviceFragment
import app.device.config.ConnectionType
import app.device.connection.ConnectionState
import app.device.socket.ApiService
import app.network.bindConnectionServices
import app.network.mainScreenWithCar
import app.network.nextScreen
import app.network.settle
import app.network.controlScreen
import app.network.pressButton
import app.network.signedInWithCar
import app.network.waitFor as waitUntil
import cloud.StandInCloud
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.melritra.evo.connectivity.ble.BluetoothService
import ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.deviceList.DeviceListActivity
import ru.melritra.pandoraevo.ui.main.MainActivity
import ru.melritra.pandoraevo.ui.splash.SplashActivity

/** From the start, the control screen's link to the car: it comes back by itself, and AUTOMATIC shows what both links tell. */
@RunWith(RobolectricTestRunner::class)
class LinkJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var control: ControlDeviceFragment

    /** The cloud's last answer lands here, not in the next test. */
    @After
    fun stop() = settle()

    private fun show(main: MainActivity) {
        control = controlScreen(main)
    }

    private fun status() = if (::control.isInitialized) control.binding.status.text.toString() else ""

    private fun <T> waitFor(what: () -> T?): T = waitUntil(::status, what)

    private fun press(buttonId: Int) {
        control.pressButton(buttonId, ::status)
    }

    private fun awaitStatus(text: String) = waitFor { status().takeIf { it == text } }

    /** The connection service of [type], bound as the app binds it. */
    private fun <T : Service> bound(type: Class<T>): T {
        var service: T? = null
        app.bindService(Intent(app, type), object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, binder: IBinder?) { service = type.cast((binder as ServiceBinder<*>).service) }
            override fun onServiceDisconnected(name: ComponentName?) = Unit
        }, 0)
        return waitFor { service }
    }

    private fun awaitLink(states: () -> ConnectionState, up: Boolean = true) = waitFor { states().takeIf { (it == ConnectionState.CONNECTED) == up } }

    @Test
    fun theLinkComesBackAfterTheCloudDropsTheSocket() {
        show(mainScreenWithCar("Ivan", "Orlov"))
        val network = bound(PandoraDeviceNetworkService::class.java)
        press(10)
        awaitStatus("Armed")
        StandInCloud.get().dropSockets()
        awaitLink({ network.connectionStateFlow.value }, up = false)
        awaitLink({ network.connectionStateFlow.value })
        press(11)
        awaitStatus("Disarmed")
    }

    @Test
    fun theLinkComesBackEachTimeTheAppReturnsFromTheBackground() {
        signedInWithCar("Ivan", "Orlov")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, nextScreen()).setup()
        show(main.get())
        val network = bound(PandoraDeviceNetworkService::class.java)
        for (round in 1..5) {
            main.pause().stop()
            settle()
            main.restart().resume()
            awaitLink({ network.connectionStateFlow.value })
            press(if (round % 2 == 1) 10 else 11)
            awaitStatus(if (round % 2 == 1) "Armed" else "Disarmed")
        }
    }

    @Test
    fun automaticShowsABluetoothCommandAndACloudChange() {
        val koin = KoinContextHandler.get()
        val adapter = koin.get<BluetoothAdapter>()
        shadowOf(adapter).setEnabled(true)
        val unit = StandInAlarmUnit.install(adapter, "00:11:22:33:44:88", "1111")
        show(mainScreenWithCar("Ivan", "Orlov", unit.address, ConnectionType.AUTOMATIC))
        // The radio link is up once the app has set the unit's clock; ARM goes over it a second on (a state of the same second is no newer).
        waitFor { unit.clock.takeIf { it != 0 } }
        settle()
        press(10)
        awaitStatus("Armed")
        assertTrue(unit.armed)
        // The Bluetooth service asked Android to keep it in the foreground; Android's start command (the host's part
        // here) shows its notification, which needs an icon, and a tap on it opens the app.
        val start = waitFor { shadowOf(app).nextStartedService?.takeIf { it.component?.className == BluetoothService::class.java.name } }
        val bluetooth = bound(BluetoothService::class.java)
        bluetooth.onStartCommand(start, 0, 1)
        val notification = shadowOf(bluetooth).lastForegroundNotification
        assertNotNull(notification.smallIcon)
        assertEquals(SplashActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
        // A second later another phone of the account starts the engine through the cloud, which the unit here does not hear.
        settle()
        runBlocking { koin.get<ApiService>().sendCommand(control.presenter.deviceInfo!!.id, 4) }
        awaitStatus("Engine running")
        assertFalse(unit.engineRunning)
    }

    @Test
    fun automaticComesBackAfterTheDeviceList() {
        val adapter = KoinContextHandler.get().get<BluetoothAdapter>()
        shadowOf(adapter).setEnabled(true)
        val unit = StandInAlarmUnit.install(adapter, "00:11:22:33:44:99", "1111")
        show(mainScreenWithCar("Ivan", "Orlov", unit.address, ConnectionType.AUTOMATIC))
        waitFor { unit.clock.takeIf { it != 0 } }
        settle()
        press(10)
        awaitStatus("Armed")
        // The device icon stops the links' services for the device list; Android then destroys them (the host's part here).
        control.binding.selectDeviceIcon.performClick()
        val list = nextScreen()
        waitFor { shadowOf(app).nextStoppedService?.takeIf { it.component?.className == PandoraDeviceNetworkService::class.java.name } }
        for (type in listOf(BluetoothService::class.java, PandoraDeviceNetworkService::class.java)) bound(type).onDestroy()
        bindConnectionServices()
        // The car picked in the list is controlled again.
        val rows = Robolectric.buildActivity(DeviceListActivity::class.java, list).setup().get().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { rows.takeIf { it.childCount > 1 } }.getChildAt(1).performClick()
        show(Robolectric.buildActivity(MainActivity::class.java, nextScreen()).setup().get())
        // Both links come back: DISARM goes to the unit over Bluetooth.
        val bluetooth = bound(BluetoothService::class.java)
        awaitLink({ bluetooth.connectionStateFlow.value })
        settle()
        press(11)
        waitFor { unit.takeIf { !it.armed } }
    }
}
