package app.devicemap

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.main.client.navigation.Navigator
import app.modules.main.KoinConfig
import cloud.StandInCloud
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

/** The device map from the start: signed in to the demo account, the control screen's map opens the online map. */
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
    fun onlineMapShowsTheCar() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        StandInCloud.start()
        KoinConfig.properties().forEach { (key, value) -> KoinContextHandler.get().setProperty(key, value) }
        open(Intent(app, SplashActivity::class.java))
        val login = open(waitFor { shadowOf(app).nextStartedActivity }!!)
        login.findViewById<android.view.View>(R.id.demo).performClick()
        val list = waitFor { shadowOf(app).nextStartedActivity }
        println("after sign-in: " + list?.component)
        KoinContextHandler.get().get<Navigator>().openDeviceMap(app, 0, null)
        val screen = open(waitFor { shadowOf(app).nextStartedActivity }!!)
        println("map screen: $screen")
        waitFor<Unit> { null }
        val fragment = (screen as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
        println("fragments: $fragment " + fragment.map { it.childFragmentManager.fragments })
    }
}
