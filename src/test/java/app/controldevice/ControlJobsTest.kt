package app.controldevice

import alarmunit.StandInAlarmUnit
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.TextView
import app.account.interactor.SignUpUseCase
import app.account.param.ProfileParam
import app.account.param.RegisterParam
import app.data.repository.DeviceRepository
import app.data.repository.MediaRepository
import app.device.config.ConnectionType
import app.device.config.RemoteDeviceProfile
import app.device.usecase.SaveCurrentDeviceConnectionTypeUseCase
import app.device.socket.ApiService
import app.modules.main.KoinConfig
import app.repository.device.StorageSource
import app.ui.controlbutton.ProgressButtonViewHolder
import app.usecase.base.Result
import cloud.StandInCloud
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import ru.melritra.evo.connectivity.ble.BluetoothService
import ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.main.MainActivity
import ru.melritra.pandoraevo.ui.splash.SplashActivity

/** From the start, signed in with a car: the control screen's buttons arm, disarm and start the engine. */
@RunWith(RobolectricTestRunner::class)
class ControlJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val koin get() = KoinContextHandler.get()
    private lateinit var control: ControlDeviceFragment

    /** Signs in with a car; one paired over Bluetooth (as the pairing screen leaves it) is controlled over Bluetooth. */
    private fun startSignedInWithCar(bluetoothAddress: String = "") {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        StandInCloud.start()
        KoinConfig.properties().forEach { (key, value) -> koin.setProperty(key, value) }
        val email = "control${System.nanoTime()}@example.com"
        runBlocking {
            koin.get<SignUpUseCase>().execute(ProfileParam("Ivan", "Orlov", "", email, "secret", "en"))
            koin.get<DeviceRepository>().fetchDeviceInfo(RegisterParam(email, "secret", false, "en", 0, null, "model", "phone-1", "1.0", 0))
            koin.get<ApiService>().addDevice("unit-${System.nanoTime()}", "1234", "My car")
            @Suppress("UNCHECKED_CAST")
            val cars = koin.get<MediaRepository>().fetchPlaylists() as Result.Success<List<RemoteDeviceProfile>>
            cars.value[0].device.bluetoothAddress = bluetoothAddress
            koin.get<StorageSource>().saveItem(cars.value[0])
            if (bluetoothAddress.isNotEmpty()) koin.get<SaveCurrentDeviceConnectionTypeUseCase>().execute(ConnectionType.BLUETOOTH)
        }
        for (type in listOf(PandoraDeviceNetworkService::class.java, BluetoothService::class.java)) {
            val intent = Intent(app, type)
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, Robolectric.setupService(type).onBind(intent))
        }
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val next = waitFor { shadowOf(app).nextStartedActivity }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        control = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is ControlDeviceFragment && it.isVisible } as ControlDeviceFragment? }
    }

    private fun <T> waitFor(what: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            what()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing came; shown: " + status() + ", toast: " + toast())
    }

    private fun texts(view: android.view.View?): String = when (view) {
        is TextView -> view.text.toString()
        is android.view.ViewGroup -> (0 until view.childCount).joinToString(" ") { texts(view.getChildAt(it)) }
        else -> ""
    }

    private fun toast() = ShadowToast.getLatestToast()?.let { it.view?.let(::texts) ?: ShadowToast.getTextOfLatestToast() }

    private fun status() = if (::control.isInitialized) control.binding.status.text.toString() else ""

    private fun press(buttonId: Int) {
        val buttons = control.binding.controlRecyclerView
        val holder = waitFor { (0 until buttons.childCount).map { buttons.getChildViewHolder(buttons.getChildAt(it)) }
            .firstOrNull { it is ProgressButtonViewHolder && it.item.id == buttonId } as ProgressButtonViewHolder? }
        holder.binding.parent.performClick()
    }

    private fun awaitStatus(text: String) = waitFor { status().takeIf { it == text } }

    @Test
    fun networkCommandsChangeTheShownState() {
        startSignedInWithCar()
        press(10)
        awaitStatus("Armed")
        press(11)
        awaitStatus("Disarmed")
        press(10)
        awaitStatus("Armed")
        press(120)
        awaitStatus("Engine running")
    }

    @Test
    fun bluetoothCommandsChangeTheShownStateAndTheUnit() {
        val adapter = koin.get<BluetoothAdapter>()
        shadowOf(adapter).setEnabled(true)
        val unit = StandInAlarmUnit.install(adapter, "00:11:22:33:44:66", "1111")
        startSignedInWithCar(unit.address)
        press(10)
        awaitStatus("Armed")
        press(11)
        awaitStatus("Disarmed")
        press(10)
        awaitStatus("Armed")
        press(120)
        awaitStatus("Engine running")
        assertTrue(unit.armed && unit.engineRunning)
    }

    @Test
    fun aRefusedCommandShowsTheError() {
        startSignedInWithCar()
        press(10)
        awaitStatus("Armed")
        press(120)
        awaitStatus("Engine running")
        press(11)
        press(10)
        waitFor { toast()?.takeIf { it.contains("the engine is running") } }
        assertEquals("Engine running", status())
    }
}
