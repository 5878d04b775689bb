/*
 * Long-press handler for a schedule grid cell. It reveals the cell's delete button, shakes the
 * cell, and binds the button to a ResetElementClickListener for the captured ArrayItemWrapper and
 * ScheduleViewHolder.
 */
package app.ui.devicesettings.grid;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.settings.item.ArrayItemWrapper;
import ru.melritra.pandoraevo.R;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteLongClickListenerB implements View.OnLongClickListener {
    public final ScheduleViewHolder editor;
    public final ArrayItemWrapper element;

    public DeleteLongClickListenerB(ScheduleViewHolder scheduleEditor, ArrayItemWrapper arrayItemWrapper) {
        this.editor = scheduleEditor;
        this.element = arrayItemWrapper;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        ScheduleViewHolder scheduleEditor = this.editor;
        ArrayItemWrapper arrayItemWrapper = this.element;
        Intrinsics.checkNotNullParameter(scheduleEditor, "this$0");
        Intrinsics.checkNotNullParameter(arrayItemWrapper, "$element");
        // 0 is View.VISIBLE. The button is shown before it gets its click handler.
        scheduleEditor.binding.deleteGridButton.setVisibility(0);
        Animation loadAnimation = AnimationUtils.loadAnimation(scheduleEditor.binding.getRoot().getContext(), R.anim.delete_shake);
        scheduleEditor.binding.getRoot().setAnimation(loadAnimation);
        // Each long press replaces the button's previous click handler with one bound to this
        // element.
        scheduleEditor.binding.deleteGridButton.setOnClickListener(new ResetElementClickListener(arrayItemWrapper, scheduleEditor));
        // True marks the long press as handled, so no plain click follows it.
        return true;
    }
}
