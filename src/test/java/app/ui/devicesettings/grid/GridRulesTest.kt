/*
 * Drives the settings grid's adapter with single rows. shown puts the items in a RecyclerView on a
 * bare activity. Each test then clicks, long-presses or touches a row and checks the value passed
 * to the item's save callback, the text on the row and the wrapper that the adapter reports as
 * checked. Each item's lambda writes into a local, so the test can see what was saved.
 */
package app.ui.devicesettings.grid

import android.content.DialogInterface
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.SwitchCompat
import app.devicesettings.SettingsRecyclerAdapter
import app.device.settings.DeviceSettings.EngineStartSettings.EngineStartSchedule
import app.list.BindingViewHolderFactory
import app.list.model.ListItem
import app.settings.item.ArrayItemWrapper
import app.settings.item.ArrayValueItem
import app.settings.item.ToggleItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.settings.item.SwitchableInt
import app.settings.item.SwitchableIntItem
import app.settings.item.SwitchableRangeItem
import app.settings.item.SwitchableRangeItemWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.melritra.pandoraevo.R

/** The range cell of the alarm-settings grid: the value shown, the bar's range, saving and resetting. */
@RunWith(RobolectricTestRunner::class)
class GridRulesTest {
    @Test
    fun rangeCellShowsSavesAndResetsTheValue() {
        // Null until the first save goes through the callback.
        var stored: SwitchableInt? = null
        // Volts in tenths from 10.0 to 12.5, as the engine start by voltage: 11.5 V, enabled.
        val item = SwitchableRangeItem(413, SwitchableInt(true, 115), { v: Any? -> stored = v as SwitchableInt; Unit }, "By voltage", null,
            "Start below", null, "V", 1, 10, 100, 125, 0)
        val element = SwitchableRangeItemWrapper(item, true)
        var checked: ToggleItem<*>? = null
        // Position 0 is the only row; the cast fails if the adapter picks another holder type for
        // a range item.
        val holder = shown(listOf(element)) { checked = it }.findViewHolderForAdapterPosition(0) as SeekbarItemViewHolder
        val view = holder.itemView
        // 115 tenths are shown as 11.5 followed by the unit.
        assertEquals("11.5V", holder.binding.value.text.toString())

        view.performClick()
        val bar = holder.switchItem.findViewById<AppCompatSeekBar>(R.id.valueBar)
        // The bar counts from the lower bound: max 25 is 125 minus 100, and progress 15 is 115
        // minus 100.
        assertEquals(25, bar.max)
        assertEquals(15, bar.progress)
        // Progress 20 stands for 100 + 20 = 120, which is shown as 12.0V after saving.
        bar.progress = 20
        holder.switchItem.findViewById<SwitchCompat>(R.id.switchValue).isChecked = true
        holder.dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets posted work run so the row and the checked listener are updated before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SwitchableInt(true, 120), stored)
        assertEquals("12.0V", holder.binding.value.text.toString())
        assertEquals(element, checked)

        // A long press arms the delete button, which switches the setting off and keeps its value.
        view.performLongClick()
        assertEquals(View.VISIBLE, holder.binding.deleteGridButton.visibility)
        holder.binding.deleteGridButton.performClick()
        // Switching off keeps 120; only the flag turns false.
        assertEquals(SwitchableInt(false, 120), stored)
        assertFalse(element.isEnabled)
    }

    @Test
    fun scheduleCellSavesAndReportsTheEditedWeek() {
        // Receives the whole week on save. Times in the item below count minutes from midnight:
        // 450 is 7 × 60 + 30, and 1080 is 18 × 60.
        var stored: Array<EngineStartSchedule>? = null
        // Starts at 7:30 on Mondays only; each day's second start is kept at 18:00.
        val item = ArrayValueItem(411, Array(7) { EngineStartSchedule(it == 0, 450, false, 1080) },
            { v: Any? -> stored = v as Array<EngineStartSchedule>; Unit }, "On schedule", null, null, 0)
        val element = ArrayItemWrapper(item, true)
        var checked: ToggleItem<*>? = null
        val holder = shown(listOf(element)) { checked = it }.findViewHolderForAdapterPosition(0) as ScheduleViewHolder

        // Tuesday's second start switched on in the dialog, then OK.
        holder.itemView.performClick()
        // editorView exists only once the click has opened the schedule dialog.
        holder.editorView!!.findViewById<View>(R.id.tuesdayTime2).performClick()
        holder.scheduleDialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Index 1 is Tuesday, since index 0 is the Monday switched on in the item.
        assertTrue(stored!![1].isSecondStartEnabled)
        assertEquals(View.VISIBLE, holder.binding.tuesdayTimes.visibility)
        assertEquals(element, checked)
    }

    @Test
    fun switchRowBarsRunFromTheirLowerBound() {
        val stored = arrayOfNulls<SwitchableInt>(2)
        // Whole values from 5 to 10 at 7, and tenths from 100 to 125 at 115.
        val items = listOf(
            SwitchableIntItem(1, SwitchableInt(true, 7), { v: Any? -> stored[0] = v as SwitchableInt; Unit }, "Minutes", null, null, null, "min", 5, 10, 0),
            SwitchableRangeItem(2, SwitchableInt(true, 115), { v: Any? -> stored[1] = v as SwitchableInt; Unit }, "By voltage", null, null, null, "V", 1, 10, 100, 125, 0))
        val list = shown(items) {}
        // Each triple is the bar's max, its progress, and the value saved after a tap at its left
        // end: 10 − 5 = 5, 7 − 5 = 2, then 5; and 125 − 100 = 25, 115 − 100 = 15, then 100.
        for ((position, bounds) in listOf(0 to listOf(5, 2, 5), 1 to listOf(25, 15, 100))) {
            val bar = list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<SeekBar>(R.id.valueBar)
            assertEquals(bounds[0], bar.max)
            assertEquals(bounds[1], bar.progress)
            // A tap at the bar's left end picks the lower bound.
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) bar.onTouchEvent(MotionEvent.obtain(0, 0, action, 0f, bar.height / 2f, 0))
            // Each row saves through its own callback, so the slot matching the position holds
            // that row's value.
            assertEquals(SwitchableInt(true, bounds[2]), stored[position])
        }
    }

    /** The grid's adapter showing [items] in a list on a screen; an item it reports checked goes to [onChecked]. */
    private fun shown(items: List<ListItem>, onChecked: (ToggleItem<*>) -> Unit): RecyclerView {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The theme is set before the RecyclerView is created with this activity as its context,
        // so the list and its rows take it.
        activity.setTheme(R.style.AppTheme)
        val adapter = SettingsRecyclerAdapter(BindingViewHolderFactory())
        adapter.itemCheckedListener = SettingsRecyclerAdapter.OnItemCheckedListener { changed, _ -> onChecked(changed) }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter
        activity.setContentView(list)
        adapter.setItems(items)
        // Lets the pending layout run so the rows exist when tests look up view holders by
        // position.
        shadowOf(Looper.getMainLooper()).idle()
        return list
    }
}
