package app.controldevice

import alarmunit.StandInAlarmUnit
import android.bluetooth.BluetoothAdapter
import android.widget.TextView
import app.network.nextScreen
import app.network.busyPhone
import app.network.settle
import app.network.controlScreen
import app.network.pressButton
import app.network.mainScreenWithCar
import app.network.waitFor as waitUntil
import app.device.config.ConnectionType
import app.device.usecase.GetActiveDevice
import app.model.notice.NoticeItem
import app.pin.dialog.ItemListDialogFragment
import app.usecase.base.Result
import android.os.Vibrator
import app.prefs.storage.SoundPlayer
import app.control.SignalType
import c.a.e.a.phonecache.CachePhoneFlag
import c.a.e.a.phonecache.CachePhoneInsert
import org.robolectric.shadows.ShadowMediaPlayer
import androidx.fragment.app.FragmentActivity
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.melritra.pandoraevo.ui.deviceList.DeviceListActivity
import ru.melritra.pandoraevo.ui.main.MainActivity

/** From the start, signed in with a car: the control screen's buttons arm, disarm and start the engine. */
@RunWith(RobolectricTestRunner::class)
class ControlJobsTest {
    private val koin get() = KoinContextHandler.get()
    private lateinit var control: ControlDeviceFragment

    /** The cloud's last answer (a second after the command) lands here, not in the next test. */
    @After
    fun stop() = settle()

    /** Signs in with a car; one paired over Bluetooth (as the pairing screen leaves it: the unit's address on the car and kept for it) is controlled over Bluetooth. */
    private fun startSignedInWithCar(bluetoothAddress: String = "", type: ConnectionType = ConnectionType.BLUETOOTH) {
        showControl(mainScreenWithCar("Ivan", "Orlov", bluetoothAddress, type))
    }

    private fun showControl(main: FragmentActivity) {
        control = controlScreen(main)
    }

    private fun unit(address: String) = StandInAlarmUnit.install(koin.get<BluetoothAdapter>().also { shadowOf(it).setEnabled(true) }, address, "1111")

    private fun <T> waitFor(what: () -> T?): T = waitUntil({ status() + ", " + toast() }, what)

    private fun texts(view: android.view.View?): String = when (view) {
        is TextView -> view.text.toString()
        is android.view.ViewGroup -> (0 until view.childCount).joinToString(" ") { texts(view.getChildAt(it)) }
        else -> ""
    }

    private fun toast() = ShadowToast.getLatestToast()?.let { it.view?.let(::texts) ?: ShadowToast.getTextOfLatestToast() }

    private fun status() = if (::control.isInitialized) control.binding.status.text.toString() else ""

    private fun press(buttonId: Int) {
        control.pressButton(buttonId) { status() + ", " + toast() }
    }

    private fun awaitStatus(text: String) = waitFor { status().takeIf { it == text } }

    @Test
    fun networkCommandsChangeTheShownState() {
        startSignedInWithCar()
        press(10)
        awaitStatus("Armed")
        // The car's state came over the network with its link up: the link light is on.
        waitFor { control.binding.connectStatus.isActivated.takeIf { it } }
        press(11)
        awaitStatus("Disarmed")
        press(10)
        awaitStatus("Armed")
        press(120)
        awaitStatus("Engine running")
        // The running engine's stop button, as over Bluetooth.
        press(121)
        awaitStatus("Armed")
        // The device icon hands over to the device list.
        control.binding.selectDeviceIcon.performClick()
        assertEquals(DeviceListActivity::class.java.name, nextScreen().component!!.className)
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
        // Rule: the unit's answers show no toast without text.
        assertTrue(shadowOf(control.requireActivity().application).shownToasts.none { texts(it.view).isBlank() })
    }

    /** The feedback chosen in the control settings (sound and vibration) follows a command, the sound as the app's switch allows. */
    @Test
    fun theChosenFeedbackFollowsACommand() {
        runBlocking { koin.get<CachePhoneInsert>().execute(SignalType.SOUND_VIBRATION.type); koin.get<CachePhoneFlag>().execute(true) }
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) } // a sound a minute long
        startSignedInWithCar()
        press(10)
        awaitStatus("Armed")
        assertEquals(100L, shadowOf(control.requireContext().getSystemService(Vibrator::class.java)).milliseconds)
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(koin.get<SoundPlayer>().player).state)
    }

    /** The connection-type icon's dialog: a pick is saved and the screen comes back on it. */
    @Test
    fun aConnectionTypePickedIsSavedAndTheScreenComesBackOnIt() {
        startSignedInWithCar(unit("00:11:22:33:44:77").address, ConnectionType.NETWORK)
        for ((current, type) in listOf(ConnectionType.NETWORK to ConnectionType.AUTOMATIC, ConnectionType.AUTOMATIC to ConnectionType.NETWORK)) {
            val main = control.requireActivity()
            // Rule: with the car's profile loaded (its name shown), a bonded car on its link keeps the icon.
            waitFor { control.binding.deviceName.text.takeIf { it.isNotEmpty() } }
            assertEquals(android.view.View.VISIBLE, control.binding.selectConnectionModeIcon.visibility)
            control.binding.selectConnectionModeIcon.performClick()
            val dialog = waitFor { control.childFragmentManager.fragments.firstOrNull { it is ItemListDialogFragment } as ItemListDialogFragment? }
            // Rule: the current type alone is marked.
            assertEquals(ConnectionType.values().map { it == current }, dialog.items.map { (it as NoticeItem).highlighted })
            dialog.onItemClick(type.ordinal, control.requireView(), dialog.items[type.ordinal])
            // The screen restarts on the saved type.
            showControl(waitFor { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).firstOrNull { it is MainActivity && it !== main } as FragmentActivity? })
            assertEquals(type, runBlocking { (koin.get<GetActiveDevice>().execute() as Result.Success).value.connectionType })
            waitFor { koin.get<ConnectionType>().takeIf { it == type } }
        }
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
        // The phone is busy until after the unit's answer, before the app waits for it: still shown.
        busyPhone(1500)
        waitFor { toast()?.takeIf { it.contains("the engine is running") } }
        assertEquals("Engine running", status())
    }
}
