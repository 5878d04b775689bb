package app.devicemap

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.main.client.navigation.Navigator
import app.modules.main.KoinConfig
import app.ui.map.google.GoogleMapFragment
import cloud.StandInCloud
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
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.splash.SplashActivity
import ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService

/**
 * The device map from the start, as far as the signed-in path goes: signed in to the demo account
 * (the device list it hands on to is not built yet), the map opens as the control screen opens it,
 * with the map type the code picks on this phone.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceMapJobTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    private fun <T> waitFor(what: () -> T?): T? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun onlineMapOpensWithThePhonesMapType() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        StandInCloud.start()
        KoinConfig.properties().forEach { (key, value) -> KoinContextHandler.get().setProperty(key, value) }
        open(Intent(app, SplashActivity::class.java))
        val login = open(waitFor { shadowOf(app).nextStartedActivity }!!)
        login.findViewById<android.view.View>(R.id.demo).performClick()
        assertTrue(waitFor { shadowOf(app).nextStartedActivity }!!.component!!.className.endsWith("DeviceListActivity"))

        // The map's presenter binds the network service; under Robolectric the host creates it.
        val service = Robolectric.setupService(PandoraDeviceNetworkService::class.java)
        val bind = Intent(app, PandoraDeviceNetworkService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.component, service.onBind(bind))
        KoinContextHandler.get().get<Navigator>().openDeviceMap(login, 0, null)
        val screen = open(waitFor { shadowOf(app).nextStartedActivity }!!) as FragmentActivity
        waitFor { null }
        val map = screen.supportFragmentManager.fragments.single() as DeviceMapFragment
        // No Google or Huawei services on this phone: the code's default is Google's map.
        assertEquals(GoogleMapFragment::class.java, map.childFragmentManager.findFragmentById(R.id.mapContainer)!!.javaClass)
    }
}
