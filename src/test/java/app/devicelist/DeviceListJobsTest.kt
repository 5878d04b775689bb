package app.devicelist

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.device.list.ui.DeviceListFragment
import app.modules.main.KoinConfig
import cloud.StandInCloud
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.deviceList.DeviceListActivity
import ru.melritra.pandoraevo.ui.splash.SplashActivity

/** Signing in from the start (App, SplashActivity, login) lands on the device list. */
@RunWith(RobolectricTestRunner::class)
class DeviceListJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var screen: Activity

    @Before
    fun start() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        StandInCloud.start()
        KoinConfig.properties().forEach { (key, value) -> KoinContextHandler.get().setProperty(key, value) }
        screen = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        screen = open(nextScreen())
    }

    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    private fun <T> waitFor(what: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            what()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing came: " + texts(screen.window.decorView) + " toast " + ShadowToast.getTextOfLatestToast())
    }

    private fun nextScreen(): Intent = waitFor { shadowOf(app).nextStartedActivity }
    private fun type(id: Int, text: String) = (screen.findViewById<TextView>(id)).setText(text)
    private fun press(id: Int) {
        screen.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }

    private fun texts(view: View): List<String> = if (!view.isShown) emptyList() else when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun signInLandsOnTheDeviceList() {
        val email = "anna${System.nanoTime()}@example.com"
        val login = screen
        press(R.id.signup)
        screen = open(nextScreen())
        type(R.id.inputFirstName, "Anna")
        type(R.id.inputSecondName, "Petrova")
        press(R.id.register)
        type(R.id.inputEmail, email)
        type(R.id.inputPassword, "secret1")
        type(R.id.inputRepeatPassword, "secret1")
        press(R.id.register)
        waitFor { screen.findViewById<TextView>(R.id.email)?.text?.toString() }
        screen = login
        type(R.id.inputLogin, email)
        type(R.id.inputPassword, "secret1")
        press(R.id.login)
        screen = open(nextScreen())
        assertEquals(DeviceListActivity::class.java, screen.javaClass)
        waitFor { (screen as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.firstOrNull { it is DeviceListFragment && it.isVisible } }
    }
}
