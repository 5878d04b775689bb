package app.main

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import app.account.interactor.SignUpUseCase
import app.account.param.ProfileParam
import app.account.param.RegisterParam
import app.data.repository.DeviceRepository
import app.data.repository.MediaRepository
import app.device.config.RemoteDeviceProfile
import app.device.socket.ApiService
import app.main.deviceaccount.DeviceProfileMenuFragment
import app.modules.main.KoinConfig
import app.repository.device.StorageSource
import app.usecase.base.Result
import cloud.StandInCloud
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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

/** From the start, signed in with a car: the control screen's side menu opens each entry's screen. */
@RunWith(RobolectricTestRunner::class)
class SideMenuJobTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val koin get() = KoinContextHandler.get()

    private fun <T> waitFor(what: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            what()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing came")
    }

    private fun startSignedInWithCar(): MainActivity {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        StandInCloud.start()
        KoinConfig.properties().forEach { (key, value) -> koin.setProperty(key, value) }
        val email = "menu${System.nanoTime()}@example.com"
        runBlocking {
            koin.get<SignUpUseCase>().execute(ProfileParam("Ivan", "Orlov", "", email, "secret", "en"))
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
        return Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(app).nextStartedActivity }).setup().get()
    }

    /** The menu row whose text holds [title], once the menu has loaded. */
    private fun row(list: RecyclerView, title: String) = waitFor {
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(title) }
    }

    private fun texts(view: android.view.View): String = when (view) {
        is TextView -> view.text.toString()
        is android.view.ViewGroup -> (0 until view.childCount).joinToString(" ") { texts(view.getChildAt(it)) }
        else -> ""
    }

    @Test
    fun eachSideMenuEntryOpensItsScreen() {
        val main = startSignedInWithCar()
        main.drawerLayout.openDrawer(GravityCompat.START)
        val menu = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is DeviceProfileMenuFragment && it.isVisible } as DeviceProfileMenuFragment? }
        val list = menu.binding.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        val screens = linkedMapOf(
            "Ivan Orlov" to "ru.melritra.pandoraevo.ui.account.account.AccountActivity",
            "Device list" to "ru.melritra.pandoraevo.ui.deviceList.DeviceListActivity",
            "Device settings" to "ru.melritra.pandoraevo.ui.deviceSettings.DeviceSettingsActivity",
            "Vehicle configurator" to "ru.melritra.pandoraevo.ui.deviceView.vehicleConfigurator.activity.VehicleConfiguratorActivity",
            "Control settings" to "ru.melritra.pandoraevo.ui.app.settings.control.activity.AppControlSettingsActivity",
            "Push notifications" to "ru.melritra.pandoraevo.ui.app.settings.deviceVelroVia.activity.AppDeviceVelroViaSettingsActivity",
            "App settings" to "ru.melritra.pandoraevo.ui.app.settings.AppSettingsActivity",
            "About app" to "ru.melritra.pandoraevo.ui.app.about.AppAboutActivity",
            // The car's own row: the device is prepared, then its profile editor opens.
            "My car" to "ru.melritra.pandoraevo.ui.deviceList.editDeviceProfile.EditDeviceProfileActivity",
            // Signing out hands over to the sign-in screen.
            "Sign out" to "ru.melritra.pandoraevo.ui.account.login.LoginActivity")
        for ((title, screen) in screens) {
            row(list, title).performClick()
            assertEquals(title, screen, waitFor { shadowOf(app).nextStartedActivity }.component!!.className)
        }
    }
}
