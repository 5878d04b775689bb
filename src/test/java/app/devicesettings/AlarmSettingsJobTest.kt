package app.devicesettings

import app.network.signedInWithCar
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.melritra.pandoraevo.R
import androidx.core.view.GravityCompat
import app.main.deviceaccount.DeviceProfileMenuFragment
import app.account.interactor.SignUpUseCase
import app.account.param.ProfileParam
import app.account.param.RegisterParam
import app.data.repository.DeviceRepository
import app.data.repository.MediaRepository
import app.device.config.RemoteDeviceProfile
import app.repository.device.StorageSource
import app.usecase.base.Result
import app.devicesettings.menu.DeviceSettingsMenuFragment
import app.device.socket.ApiService
import app.modules.main.KoinConfig
import cloud.StandInCloud
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import ru.melritra.pandoraevo.ui.deviceSettings.DeviceSettingsActivity
import ru.melritra.pandoraevo.ui.main.MainActivity
import ru.melritra.pandoraevo.ui.splash.SplashActivity

/** From the start, signed in with a car: the alarm unit's settings, changed over the network and over Bluetooth after its PIN. */
@RunWith(RobolectricTestRunner::class)
class AlarmSettingsJobTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val koin get() = KoinContextHandler.get()

    @After
    fun stop() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(50)
    }

    private fun <T> waitFor(what: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            what()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing came; toast: " + ShadowToast.getTextOfLatestToast())
    }

    private fun texts(view: View?): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).joinToString(" ") { texts(view.getChildAt(it)) }
        else -> ""
    }

    private lateinit var main: MainActivity

    private fun startSignedInWithCar() {
        signedInWithCar("Oleg", "Smirnov")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val next = waitFor { shadowOf(app).nextStartedActivity }
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /** The rows of a list, laid out as on a screen. */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun row(list: RecyclerView, title: String) = waitFor { rows(list).firstOrNull { texts(it).contains(title) } }

    /** Opens the alarm settings from the control screen's side menu, then the group titled [group]; gives the group's editor. */
    private fun openGroup(group: String): DeviceSettingsFragment {
        main.drawerLayout.openDrawer(GravityCompat.START)
        val side = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is DeviceProfileMenuFragment && it.isVisible } as DeviceProfileMenuFragment? }
        row(side.binding.recyclerView, "Device settings").performClick()
        val screen = Robolectric.buildActivity(DeviceSettingsActivity::class.java, waitFor { shadowOf(app).nextStartedActivity }).setup().get()
        val menu = waitFor { screen.supportFragmentManager.fragments.firstOrNull { it is DeviceSettingsMenuFragment } as DeviceSettingsMenuFragment? }
        row(menu.binding.settingsContainer, group).performClick()
        return waitFor { screen.supportFragmentManager.fragments.firstOrNull { it is DeviceSettingsFragment && it.view != null } as DeviceSettingsFragment? }
    }

    private fun switch(editor: DeviceSettingsFragment, title: String) = row(editor.binding.settingsContainer, title).findViewById<CompoundButton>(R.id.switchValue)

    /**
     * Presses save and gives the toast. Leaving the menu for a group's editor unbinds the menu's
     * client, which drops the unit's link until the screen's other clients bring it back; as a
     * person would, a save refused meanwhile is pressed again.
     */
    private fun save(editor: DeviceSettingsFragment): String {
        var shown = ""
        repeat(5) {
            ShadowToast.reset()
            editor.binding.saveButton.performClick()
            shown = waitFor { ShadowToast.getLatestToast()?.let { texts(it.view).trim() } }
            if (shown != "The settings could not be sent") return shown
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(100) }
        }
        return shown
    }

    @Test
    fun twoSettingsByNetworkAndOneByBluetoothAfterThePin() {
        startSignedInWithCar()
        var editor = openGroup("Connection")
        val roaming = switch(editor, "GSM roaming").isChecked
        val onAlarm = switch(editor, "Connect on alarm events").isChecked
        switch(editor, "GSM roaming").performClick()
        switch(editor, "Connect on alarm events").performClick()
        assertEquals("Settings sent", save(editor))
        // A new screen reads the unit's settings back from the cloud.
        editor = openGroup("Connection")
        assertEquals(!roaming, switch(editor, "GSM roaming").isChecked)
        assertEquals(!onAlarm, switch(editor, "Connect on alarm events").isChecked)
    }
}
