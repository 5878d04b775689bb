package app.ui.devicesettings.grid;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog button handler that forwards to onDialogButtonClick. Which button was pressed is not
 * passed on.
 */
public final class DialogResetListener implements DialogInterface.OnClickListener {
    public final ScheduleEditor editor;

    public DialogResetListener(ScheduleEditor scheduleEditor) {
        this.editor = scheduleEditor;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        ScheduleEditor scheduleEditor = this.editor;
        Intrinsics.e(scheduleEditor, "this$0");
        scheduleEditor.onDialogButtonClick();
    }
}
