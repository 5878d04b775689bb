/*
 * Click handler body that flips the enabled flag of one start slot in an engine start schedule and
 * recolors the clicked label. ScheduleViewHolder.Companion.findSlotForView maps the view's id to a
 * pair. The first value is the array index. The second selects the slot: 0 for first start,
 * anything else for second. The schedule array is edited in place, and the stored times are left
 * unchanged.
 */
package app.ui.devicesettings.grid;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.device.settings.DeviceSettings;
import ru.melritra.pandoraevo.R;
import app.util.support.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScheduleValueLambda extends Lambda implements Function1 {
    public final ScheduleViewHolder editor;
    public final DeviceSettings.EngineStartSettings.EngineStartSchedule[] schedule;

    public ScheduleValueLambda(ScheduleViewHolder scheduleEditor, DeviceSettings.EngineStartSettings.EngineStartSchedule[] engineStartScheduleArr) {
        // The argument 1 is the lambda's arity: invoke takes a single View.
        super(1);
        this.editor = scheduleEditor;
        this.schedule = engineStartScheduleArr;
    }

    @Override // x.q.a.Function1
    public Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "view");
        // findSlotForView is called twice with the same id, once for each part of the pair. The
        // index must lie within the schedule array.
        int intValue = ((Number) ScheduleViewHolder.Companion.findSlotForView(this.editor, view.getId()).getFirst()).intValue();
        if (((Number) ScheduleViewHolder.Companion.findSlotForView(this.editor, view.getId()).getSecond()).intValue() == 0) {
            DeviceSettings.EngineStartSettings.EngineStartSchedule[] engineStartScheduleArr = this.schedule;
            // This toggles rather than sets: each click inverts the current flag, so two clicks
            // restore it.
            engineStartScheduleArr[intValue].isFirstStartEnabled = !engineStartScheduleArr[intValue].isFirstStartEnabled;
            if (engineStartScheduleArr[intValue].isFirstStartEnabled) {
                // Accent color shows the slot is now enabled, and hint color shows it is disabled.
                AppUtils.setTextColorFromResource(this.editor.binding, R.color.colorAccent, (AppCompatTextView) view);
            } else {
                AppUtils.setTextColorFromResource(this.editor.binding, R.color.colorTextHint, (AppCompatTextView) view);
            }
        } else {
            DeviceSettings.EngineStartSettings.EngineStartSchedule[] engineStartScheduleArr2 = this.schedule;
            engineStartScheduleArr2[intValue].isSecondStartEnabled = !engineStartScheduleArr2[intValue].isSecondStartEnabled;
            if (engineStartScheduleArr2[intValue].isSecondStartEnabled) {
                AppUtils.setTextColorFromResource(this.editor.binding, R.color.colorAccent, (AppCompatTextView) view);
            } else {
                AppUtils.setTextColorFromResource(this.editor.binding, R.color.colorTextHint, (AppCompatTextView) view);
            }
        }
        // Function1 must return a value, so Unit is returned as the empty result.
        return Unit.INSTANCE;
    }
}
