/*
 * Confirm handler for a time-picker dialog that edits one start slot of an engine start schedule.
 * It closes the holder's editor dialog and turns the picked time into minutes since midnight. It
 * stores that time, with the enabled flag read from the switch, into entry index of the shared
 * schedule array. It then recolors and relabels the tapped text view. A startSlot of 0 picks the
 * first start, and any other value picks the second. The array is changed in place, so other
 * holders of the same reference see the edit.
 */
package app.ui.devicesettings.grid;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import app.device.settings.DeviceSettings;
import app.util.extensions.TimeKt;
import ru.melritra.pandoraevo.R;
import app.util.support.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleTimeListener implements DialogInterface.OnClickListener {
    public final ScheduleViewHolder editor;
    public final TimePicker timePicker;
    /**
     * 0 selects the first-start fields, and any other value selects the second-start fields.
     */
    public final int startSlot;
    public final DeviceSettings.EngineStartSettings.EngineStartSchedule[] schedule;
    /**
     * Position in the schedule array. It must be in range, or the writes below throw
     * ArrayIndexOutOfBoundsException.
     */
    public final int index;
    /**
     * Its checked state becomes the slot's enabled flag when the dialog is confirmed.
     */
    public final SwitchCompat enabledSwitch;
    /**
     * The tapped time label. It is cast to AppCompatTextView below, so it must be one.
     */
    public final View view;

    public ScheduleTimeListener(ScheduleViewHolder scheduleEditor, TimePicker timePicker, int startSlot, DeviceSettings.EngineStartSettings.EngineStartSchedule[] engineStartScheduleArr, int index, SwitchCompat switchCompat, View view) {
        this.editor = scheduleEditor;
        this.timePicker = timePicker;
        this.startSlot = startSlot;
        this.schedule = engineStartScheduleArr;
        this.index = index;
        this.enabledSwitch = switchCompat;
        this.view = view;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        ScheduleViewHolder scheduleEditor = this.editor;
        TimePicker timePicker = this.timePicker;
        int startSlot = this.startSlot;
        DeviceSettings.EngineStartSettings.EngineStartSchedule[] engineStartScheduleArr = this.schedule;
        int index = this.index;
        CompoundButton compoundButton = this.enabledSwitch;
        View view = this.view;
        Intrinsics.checkNotNullParameter(scheduleEditor, "this$0");
        Intrinsics.checkNotNullParameter(engineStartScheduleArr, "$schedule");
        Intrinsics.checkNotNullParameter(view, "$view");
        // The dialog is closed first, and the picker and switch are still read afterwards, since
        // they are held directly.
        androidx.appcompat.app.AlertDialog dialog = scheduleEditor.editorDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Hours are scaled to minutes. For 7:30, this gives 420, and 450 once the minutes are
        // added.
        int hour = timePicker.getHour() * 60;
        // Selected time as minutes since midnight.
        int minute = timePicker.getMinute() + hour;
        // Both branches do the same work on different fields, either first start or second start.
        if (startSlot == 0) {
            engineStartScheduleArr[index].isFirstStartEnabled = compoundButton.isChecked();
            engineStartScheduleArr[index].firstStartTime = minute;
            // Accent color marks an enabled start and hint color a disabled one. The time label is
            // rewritten in both cases.
            if (engineStartScheduleArr[index].isFirstStartEnabled) {
                AppUtils.setTextColorFromResource(scheduleEditor.binding, R.color.colorAccent, (AppCompatTextView) view);
            } else {
                AppUtils.setTextColorFromResource(scheduleEditor.binding, R.color.colorTextHint, (AppCompatTextView) view);
            }
            ((AppCompatTextView) view).setText(TimeKt.toTimeString(engineStartScheduleArr[index].firstStartTime));
            // Returning here stops the second-start code below from also running.
            return;
        }
        engineStartScheduleArr[index].isSecondStartEnabled = compoundButton.isChecked();
        engineStartScheduleArr[index].secondStartTime = minute;
        // Same coloring rule as the first slot: accent when enabled, hint when not.
        if (engineStartScheduleArr[index].isSecondStartEnabled) {
            AppUtils.setTextColorFromResource(scheduleEditor.binding, R.color.colorAccent, (AppCompatTextView) view);
        } else {
            AppUtils.setTextColorFromResource(scheduleEditor.binding, R.color.colorTextHint, (AppCompatTextView) view);
        }
        ((AppCompatTextView) view).setText(TimeKt.toTimeString(engineStartScheduleArr[index].secondStartTime));
    }
}
