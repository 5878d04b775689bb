package app.devicehistory

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import app.account.interactor.SignUpUseCase
import app.account.param.ProfileParam
import app.account.param.RegisterParam
import app.controldevice.ControlDeviceFragment
import app.data.repository.DeviceRepository
import app.data.repository.MediaRepository
import app.device.config.RemoteDeviceProfile
import app.device.socket.ApiService
import app.devicehistory.view.dialog.DialogHistoryEventFragment
import app.modules.main.KoinConfig
import app.repository.device.StorageSource
import app.ui.controlbutton.ProgressButtonViewHolder
import app.usecase.base.Result
import cloud.StandInCloud
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.melritra.evo.connectivity.ble.BluetoothService
import ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService
import ru.melritra.pandoraevo.ui.main.MainActivity
import ru.melritra.pandoraevo.ui.splash.SplashActivity

/** From the start: the commands sent from the control screen show in the history tab, and one event opens. */
@RunWith(RobolectricTestRunner::class)
class DeviceHistoryJobTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun <T> waitFor(what: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            what()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing came")
    }

    @Test
    fun historyListsTheCommandsEventsAndOpensOne() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        StandInCloud.start()
        val koin = KoinContextHandler.get()
        KoinConfig.properties().forEach { (key, value) -> koin.setProperty(key, value) }
        val email = "history${System.nanoTime()}@example.com"
        runBlocking {
            koin.get<SignUpUseCase>().execute(ProfileParam("Oleg", "Sokolov", "", email, "secret", "en"))
            koin.get<DeviceRepository>().fetchDeviceInfo(RegisterParam(email, "secret", false, "en", 0, null, "model", "phone-1", "1.0", 0))
            koin.get<ApiService>().addDevice("unit-${System.nanoTime()}", "1234", "My car")
            @Suppress("UNCHECKED_CAST")
            val cars = koin.get<MediaRepository>().fetchPlaylists() as Result.Success<List<RemoteDeviceProfile>>
            koin.get<StorageSource>().saveItem(cars.value[0])
        }
        for (type in listOf(PandoraDeviceNetworkService::class.java, BluetoothService::class.java)) {
            val intent = Intent(app, type)
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, Robolectric.setupService(type).onBind(intent))
        }
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val next = waitFor { shadowOf(app).nextStartedActivity }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()

        // Arm and disarm from the control screen; each command leaves an event in the cloud.
        val control = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is ControlDeviceFragment && it.isVisible } as ControlDeviceFragment? }
        for ((button, state) in listOf(10 to "Armed", 11 to "Disarmed")) {
            val buttons = control.binding.controlRecyclerView
            waitFor { (0 until buttons.childCount).map { buttons.getChildViewHolder(buttons.getChildAt(it)) }
                .firstOrNull { it is ProgressButtonViewHolder && it.item.id == button } as ProgressButtonViewHolder? }.binding.parent.performClick()
            waitFor { control.binding.status.text.toString().takeIf { it == state } }
        }

        main.binding.tabControlLayout.getTabAt(1)!!.select()
        val history = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is DeviceHistoryFragment && it.isVisible } as DeviceHistoryFragment? }
        val list = history.binding.recyclerView
        waitFor { list.adapter!!.itemCount.takeIf { it >= 2 } }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        val dialog = waitFor { history.childFragmentManager.findFragmentByTag("event") as DialogHistoryEventFragment? }
        // The newest event is the disarm; its dialog shows its title.
        waitFor { dialog.binding?.eventTitle?.text?.toString()?.takeIf { it.isNotEmpty() } }
        assertTrue(dialog.dialog!!.isShowing)
    }
}
