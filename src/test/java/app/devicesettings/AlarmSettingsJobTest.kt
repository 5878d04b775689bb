package app.devicesettings

import alarmunit.StandInAlarmUnit
import android.bluetooth.BluetoothAdapter
import android.content.DialogInterface
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import app.devicesettings.menu.DeviceSettingsMenuFragment
import app.main.deviceaccount.DeviceProfileMenuFragment
import app.network.nextScreen
import app.network.poll
import app.network.busyPhone
import app.network.settle
import app.network.mainScreenWithCar
import app.network.waitFor
import app.pin.dialog.PinDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.deviceSettings.DeviceSettingsActivity
import ru.melritra.pandoraevo.ui.main.MainActivity

/** From the start, signed in with a car: the alarm unit's settings, changed over the network and over Bluetooth after its PIN. */
@RunWith(RobolectricTestRunner::class)
class AlarmSettingsJobTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val koin get() = KoinContextHandler.get()

    @After
    fun stop() = settle()

    private fun texts(view: View?): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).joinToString(" ") { texts(view.getChildAt(it)) }
        else -> ""
    }

    private lateinit var main: MainActivity

    /** Signs in with a car; one paired over Bluetooth (as the pairing screen leaves it) is reached over Bluetooth. */
    private fun startSignedInWithCar(bluetoothAddress: String = "") {
        main = mainScreenWithCar("Oleg", "Smirnov", bluetoothAddress)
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
        val screen = Robolectric.buildActivity(DeviceSettingsActivity::class.java, nextScreen()).setup().get()
        val menu = waitFor { screen.supportFragmentManager.fragments.firstOrNull { it is DeviceSettingsMenuFragment } as DeviceSettingsMenuFragment? }
        row(menu.binding.settingsContainer, group).performClick()
        return waitFor { screen.supportFragmentManager.fragments.firstOrNull { it is DeviceSettingsFragment && it.view != null } as DeviceSettingsFragment? }
    }

    private fun switch(editor: DeviceSettingsFragment, title: String) = row(editor.binding.settingsContainer, title).findViewById<CompoundButton>(R.id.switchValue)

    private fun pinDialog(editor: DeviceSettingsFragment) =
        editor.parentFragmentManager.fragments.firstOrNull { it is PinDialog && it.dialog?.isShowing == true } as PinDialog?

    /** The settings screen's latest toast (the control screen behind it toasts the unit's events). */
    private fun toast(editor: DeviceSettingsFragment) = shadowOf(app).shownToasts.lastOrNull { it.view?.context == editor.activity }?.let { texts(it.view).trim() }

    /**
     * Presses save (or types [pin] into the PIN dialog) and gives the toast, or "PIN asked". Leaving
     * the menu for a group's editor unbinds the menu's client, which drops the unit's link until the
     * screen's other clients bring it back; as a person would, a save refused meanwhile is pressed again.
     * With [busy] the phone is busy after each press until after the unit's confirmation (a second).
     */
    private fun save(editor: DeviceSettingsFragment, pin: String? = null, busy: Boolean = false): String {
        var shown = ""
        repeat(5) { attempt ->
            ShadowToast.reset()
            if (pin != null && attempt == 0) waitFor { pinDialog(editor) }.dialog!!.findViewById<EditText>(R.id.editCode).setText(pin)
            else editor.binding.saveButton.performClick()
            if (busy) busyPhone(1500)
            shown = waitFor { toast(editor) ?: pinDialog(editor)?.let { "PIN asked" } }
            if (shown != "The settings could not be sent") return shown
            settle()
        }
        return shown
    }

    @Test
    fun twoSettingsChangedByNetwork() {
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
        // Changed back with the phone busy while the unit confirms: still sent.
        switch(editor, "GSM roaming").performClick()
        assertEquals("Settings sent", save(editor, busy = true))
    }

    @Test
    fun heaterWorkDurationBarStartsAtItsMinimum() {
        startSignedInWithCar()
        val editor = openGroup("Engine heater")
        if (!switch(editor, "Heater automatic heating").isChecked) switch(editor, "Heater automatic heating").performClick()
        // The work duration runs from 10 to 100 min: taps at the bar's right end, then its left end, pick 100, then 10.
        val duration = row(editor.binding.settingsContainer, "Heater work duration")
        val bar = duration.findViewById<SeekBar>(R.id.valueBar)
        assertEquals(90, bar.max)
        for ((x, shown) in listOf(bar.width.toFloat() to "100min", 0f to "10min")) {
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) bar.onTouchEvent(MotionEvent.obtain(0, 0, action, x, bar.height / 2f, 0))
            assertEquals(shown, duration.findViewById<TextView>(R.id.value).text.toString())
        }
    }

    @Test
    fun engineStartVoltageIsShownInVolts() {
        startSignedInWithCar()
        val editor = openGroup("Engine start")
        if (!switch(editor, "Engine automatic start").isChecked) switch(editor, "Engine automatic start").performClick()
        // The start by voltage is added to the grid from its plus cell, then set at its bar's right end: 12.5 V.
        waitFor { cells(editor.binding.settingsContainer).firstOrNull { it.findViewById<View>(R.id.plusButton) != null } }.performClick()
        row(shownDialog().findViewById<RecyclerView>(R.id.list)!!, "Engine start by voltage").performClick()
        val cell = { waitFor { cells(editor.binding.settingsContainer).firstOrNull { (it.findViewById<View>(R.id.title) as? TextView)?.text == "Engine start by voltage" } } }
        cell().performClick()
        val dialog = shownDialog()
        assertEquals("12.5", dialog.findViewById<TextView>(R.id.max)!!.text.toString())
        val bar = dialog.findViewById<SeekBar>(R.id.valueBar)!!
        // laid out as on a screen
        bar.rootView.run { measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST)); layout(0, 0, 1000, measuredHeight) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) bar.onTouchEvent(MotionEvent.obtain(0, 0, action, bar.width.toFloat(), bar.height / 2f, 0))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        poll(1) { null }
        assertEquals("12.5V", cell().findViewById<TextView>(R.id.value).text.toString())
    }

    private fun shownDialog() = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }

    /** The cells of the grids in a list's rows. */
    private fun cells(list: RecyclerView): List<View> = rows(list).flatMap { row ->
        (row as? ViewGroup)?.let { grids(it) }.orEmpty().flatMap { grid -> rows(grid) }
    }

    private fun grids(view: ViewGroup): List<RecyclerView> = (0 until view.childCount).map { view.getChildAt(it) }.flatMap {
        when (it) { is RecyclerView -> listOf(it); is ViewGroup -> grids(it); else -> emptyList() }
    }

    @Test
    fun oneSettingByBluetoothAfterThePinAndAWrongPinRefused() {
        val adapter = koin.get<BluetoothAdapter>()
        shadowOf(adapter).setEnabled(true)
        val unit = StandInAlarmUnit.install(adapter, "00:11:22:33:44:99", "4821")
        startSignedInWithCar(unit.address)
        val editor = openGroup("Engine heater")
        val heating = switch(editor, "Heater automatic heating").isChecked
        switch(editor, "Heater automatic heating").performClick()
        // The unit takes settings only in its programming mode, entered with its PIN: the app first
        // tries the factory PIN (1111), which this unit refuses, so the PIN is asked.
        assertEquals("PIN asked", save(editor))
        assertEquals("PIN asked", save(editor, "2222"))
        // Each PIN reached the unit (a control frame, command 41, one digit a byte) and was refused.
        val pinsTried = unit.receivedFrames.filter { it[3].toInt() == 1 && it[4].toInt() == 41 }.map { (6..9).joinToString("") { i -> "${it[i] % 10}" } }
        assertEquals(listOf("1111", "2222"), pinsTried)
        assertFalse(unit.programmingMode)
        assertEquals("Settings sent", save(editor, "4821"))
        // The unit keeps the new table: automatic heating is bit 0 of byte 0x0f.
        assertEquals(!heating, unit.settings[0x0f].toInt() and 1 == 1)
    }
}
