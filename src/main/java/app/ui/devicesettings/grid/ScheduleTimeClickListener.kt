/*
 * Edits an engine-start schedule in a dialog, working on a private copy of the stored array and
 * saving it only when the user confirms. Each click deep-copies the item's current entries and
 * builds two helpers over that same copy and the owning holder. It then fills fourteen time labels
 * in the holder's reused editor view from the copy and shows an AlertDialog around that view.
 * Cancel discards the copy; OK writes it back to the item, rebinds the holder and notifies the
 * adapter's checked listener.
 */
package app.ui.devicesettings.grid

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.device.settings.DeviceSettings.EngineStartSettings.EngineStartSchedule
import app.devicesettings.SettingsRecyclerAdapter
import app.settings.item.ArrayItemWrapper
import app.util.extensions.toTimeString
import ru.melritra.pandoraevo.R

/**
 * Holds the wrapped schedule setting being edited and the view holder that supplies the editor
 * view, binding, dialog slot and adapter.
 */
internal class ScheduleTimeClickListener(
    private val element: ArrayItemWrapper,
    private val owner: ScheduleViewHolder,
) : View.OnClickListener {
    
    override fun onClick(v: View?) {
        
        // The stored array is read on every click, so a schedule confirmed in an earlier dialog is
        // the starting point for the next one.
        val source = element.item.value
        // Each entry is rebuilt field by field so edits made through the helpers touch only this
        // copy. If the user changes a time and then cancels or dismisses the dialog,
        // element.item.value keeps its old entries.
        val copy: Array<EngineStartSchedule> =
            Array(source.size) {
                val item = source[it]
                EngineStartSchedule(
                    item.isFirstStartEnabled,
                    item.firstStartTime,
                    item.isSecondStartEnabled,
                    item.secondStartTime
                )
            }
        // Set as the long-click listener of every time label; it receives the same copy array, so
        // whatever it changes is what OK saves.
        val binder = app.ui.devicesettings.grid.TimePickerBinder(
            owner, copy
        )
        // Wrapped in a new ClickFunctionListener for each label's short click; it shares the copy
        // with binder.
        val binder2 = app.ui.devicesettings.grid.ScheduleValueLambda(
            owner, copy
        )
        // When the holder has no editor view, the click does nothing and no dialog is shown. A
        // view can have only one parent, so the editor must be removed from an earlier dialog's
        // container before setView below.
        owner.editorView?.let { scheduleEditor ->
            // The editor view is reused, so detach it from the previous dialog first
            if (scheduleEditor.parent != null) {
                (scheduleEditor.parent as ViewGroup).removeView(owner.editorView)
            }
            (scheduleEditor.findViewById<AppCompatTextView>(R.id.scheduleTitle)).text =
                owner.binding.root.context.getString(R.string.device_settings_engine_start_on_schedule_title)
            (scheduleEditor.findViewById<AppCompatTextView>(R.id.mondayTime1)).run {
                // Indexes 0 to 6 follow the label ids from Monday to Sunday, so copy needs at
                // least seven entries; a shorter array throws ArrayIndexOutOfBoundsException at
                // the first missing index.
                text = copy[0].firstStartTime.toTimeString()
                // The colour reflects the enabled flag at the moment the dialog opens: accent when
                // the start is on, hint colour when it is off.
                if (copy[0].isFirstStartEnabled) setTextColor(ContextCompat.getColor(owner.binding.root.context, R.color.colorAccent))
                else setTextColor(ContextCompat.getColor(owner.binding.root.context, R.color.colorTextHint))
                // Every label gets its own wrapper, but all wrappers share the single binder2
                // instance.
                setOnClickListener(ClickFunctionListener(binder2))
                setOnLongClickListener(binder)
            }
            (scheduleEditor.findViewById<AppCompatTextView>(R.id.mondayTime2)).run {
                // Second start of the same day, read from the second-start fields of entry 0.
                text = copy[0].secondStartTime.toTimeString()
                if (copy[0].isSecondStartEnabled) setTextColor(ContextCompat.getColor(owner.binding.root.context, R.color.colorAccent))
                else setTextColor(ContextCompat.getColor(owner.binding.root.context, R.color.colorTextHint))
                setOnClickListener(ClickFunctionListener(binder2))
                setOnLongClickListener(binder)
            }
            (scheduleEditor.findViewById<AppCompatTextView>(R.id.tuesdayTime1)).run {
                // Same pattern for entry 1; only the label id and index change from day to day.
                text = copy[1].firstStartTime.toTimeString()
                if (copy[1].isFirstStartEnabled) setTextColor(ContextCompat.getColor(owner.binding.root.context, R.color.colorAccent))
                else setTextColor(ContextCompat.getColor(owner.binding.root.context, R.color.colorTextHint))
                setOnClickListener(ClickFunctionListener(binder2))
                setOnLongClickListener(binder)
            }
            (scheduleEditor.findViewById<AppCompatTextView>(R.id.tuesdayTime2)).run {
                text = copy[1].secondStartTime.toTimeString()
                if (copy[1].isSecondStartEnabled) setTextColor(ContextCompat.getColor(owner.binding.root.context, R.color.colorAccent))
                else setTextColor(ContextCompat.getColor(owner.binding.root.context, R.color.colorTextHint))
                setOnClickListener(ClickFunctionListener(binder2))
                setOnLongClickListener(binder)
            }
            (scheduleEditor.findViewById<AppCompatTextView>(R.id.wednesdayTime1)).run {
                // Entry 2, first start.
                text = copy[2].firstStartTime.toTimeString()
                if (copy[2].isFirstStartEnabled) setTextColor(ContextCompat.getColor(owner.binding.root.context, R.color.colorAccent))
                else setTextColor(ContextCompat.getColor(owner.binding.root.context, R.color.colorTextHint))
                setOnClickListener(ClickFunctionListener(binder2))
                setOnLongClickListener(binder)
            }
            (scheduleEditor.findViewById<AppCompatTextView>(R.id.wednesdayTime2)).run {
                text = copy[2].secondStartTime.toTimeString()
                if (copy[2].isSecondStartEnabled) setTextColor(ContextCompat.getColor(owner.binding.root.context, R.color.colorAccent))
                else setTextColor(ContextCompat.getColor(owner.binding.root.context, R.color.colorTextHint))
                setOnClickListener(ClickFunctionListener(binder2))
                setOnLongClickListener(binder)
            }
            (scheduleEditor.findViewById<AppCompatTextView>(R.id.thursdayTime1)).run {
                // Entry 3, first start.
                text = copy[3].firstStartTime.toTimeString()
                if (copy[3].isFirstStartEnabled) setTextColor(ContextCompat.getColor(owner.binding.root.context, R.color.colorAccent))
                else setTextColor(ContextCompat.getColor(owner.binding.root.context, R.color.colorTextHint))
                setOnClickListener(ClickFunctionListener(binder2))
                setOnLongClickListener(binder)
            }
            (scheduleEditor.findViewById<AppCompatTextView>(R.id.thursdayTime2)).run {
                text = copy[3].secondStartTime.toTimeString()
                if (copy[3].isSecondStartEnabled) setTextColor(ContextCompat.getColor(owner.binding.root.context, R.color.colorAccent))
                else setTextColor(ContextCompat.getColor(owner.binding.root.context, R.color.colorTextHint))
                setOnClickListener(ClickFunctionListener(binder2))
                setOnLongClickListener(binder)
            }
            (scheduleEditor.findViewById<AppCompatTextView>(R.id.fridayTime1)).run {
                // Entry 4, first start.
                text = copy[4].firstStartTime.toTimeString()
                if (copy[4].isFirstStartEnabled) setTextColor(ContextCompat.getColor(owner.binding.root.context, R.color.colorAccent))
                else setTextColor(ContextCompat.getColor(owner.binding.root.context, R.color.colorTextHint))
                setOnClickListener(ClickFunctionListener(binder2))
                setOnLongClickListener(binder)
            }
            (scheduleEditor.findViewById<AppCompatTextView>(R.id.fridayTime2)).run {
                text = copy[4].secondStartTime.toTimeString()
                if (copy[4].isSecondStartEnabled) setTextColor(ContextCompat.getColor(owner.binding.root.context, R.color.colorAccent))
                else setTextColor(ContextCompat.getColor(owner.binding.root.context, R.color.colorTextHint))
                setOnClickListener(ClickFunctionListener(binder2))
                setOnLongClickListener(binder)
            }
            (scheduleEditor.findViewById<AppCompatTextView>(R.id.saturdayTime1)).run {
                // Entry 5, first start.
                text = copy[5].firstStartTime.toTimeString()
                if (copy[5].isFirstStartEnabled) setTextColor(ContextCompat.getColor(owner.binding.root.context, R.color.colorAccent))
                else setTextColor(ContextCompat.getColor(owner.binding.root.context, R.color.colorTextHint))
                setOnClickListener(ClickFunctionListener(binder2))
                setOnLongClickListener(binder)
            }
            (scheduleEditor.findViewById<AppCompatTextView>(R.id.saturdayTime2)).run {
                text = copy[5].secondStartTime.toTimeString()
                if (copy[5].isSecondStartEnabled) setTextColor(ContextCompat.getColor(owner.binding.root.context, R.color.colorAccent))
                else setTextColor(ContextCompat.getColor(owner.binding.root.context, R.color.colorTextHint))
                setOnClickListener(ClickFunctionListener(binder2))
                setOnLongClickListener(binder)
            }
            (scheduleEditor.findViewById<AppCompatTextView>(R.id.sundayTime1)).run {
                // Entry 6 is the last one read, so it sets the seven-entry minimum.
                text = copy[6].firstStartTime.toTimeString()
                if (copy[6].isFirstStartEnabled) setTextColor(ContextCompat.getColor(owner.binding.root.context, R.color.colorAccent))
                else setTextColor(ContextCompat.getColor(owner.binding.root.context, R.color.colorTextHint))
                setOnClickListener(ClickFunctionListener(binder2))
                setOnLongClickListener(binder)
            }
            (scheduleEditor.findViewById<AppCompatTextView>(R.id.sundayTime2)).run {
                // Entry 6, second start; this is the last of the fourteen labels.
                text = copy[6].secondStartTime.toTimeString()
                if (copy[6].isSecondStartEnabled) setTextColor(ContextCompat.getColor(owner.binding.root.context, R.color.colorAccent))
                else setTextColor(ContextCompat.getColor(owner.binding.root.context, R.color.colorTextHint))
                setOnClickListener(ClickFunctionListener(binder2))
                setOnLongClickListener(binder)
            }
            // The shown dialog is stored on the holder and replaces any earlier reference kept
            // there.
            owner.scheduleDialog = AlertDialog.Builder(
                owner.binding.root.context
            ).apply {
                setView(scheduleEditor)
                // The empty handler just closes the dialog, so the edited copy is dropped.
                setNegativeButton(R.string.text_button_cancel) { _, _ ->
                }
                // The value is stored first, and the holder then rebinds from the same array. The
                // listener is called last, with false. The cast requires the holder to be bound to
                // a SettingsRecyclerAdapter; any other adapter throws ClassCastException.
                setPositiveButton(R.string.text_button_ok) { _, _ ->
                    element.item.setValue(copy)
                    owner.bindSchedule(copy)
                    (owner.bindingAdapter as SettingsRecyclerAdapter).itemCheckedListener?.onItemChecked(element, false)
                }
            }.show()
        }
    }
}
