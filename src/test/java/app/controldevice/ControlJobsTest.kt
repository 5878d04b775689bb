package app.controldevice

import alarmunit.StandInAlarmUnit
import android.bluetooth.BluetoothAdapter
import android.widget.TextView
import app.network.nextScreen
import app.network.settle
import app.network.mainScreenWithCar
import app.network.waitFor as waitUntil
import app.ui.controlbutton.ProgressButtonViewHolder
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

/** From the start, signed in with a car: the control screen's buttons arm, disarm and start the engine. */
@RunWith(RobolectricTestRunner::class)
class ControlJobsTest {
    private val koin get() = KoinContextHandler.get()
    private lateinit var control: ControlDeviceFragment

    /** The cloud's last answer (a second after the command) lands here, not in the next test. */
    @After
    fun stop() = settle()

    /** Signs in with a car; one paired over Bluetooth (as the pairing screen leaves it: the unit's address on the car and kept for it) is controlled over Bluetooth. */
    private fun startSignedInWithCar(bluetoothAddress: String = "") {
        val main = mainScreenWithCar("Ivan", "Orlov", bluetoothAddress)
        control = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is ControlDeviceFragment && it.isVisible } as ControlDeviceFragment? }
    }

    private fun <T> waitFor(what: () -> T?): T = waitUntil({ status() + ", " + toast() }, what)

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
