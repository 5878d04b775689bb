package app.ui.devicesettings.grid;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog button handler that only dismisses the schedule editor's dialog and leaves the schedule
 * unchanged.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final ScheduleEditor editor;

    public DismissDialogListener(ScheduleEditor scheduleEditor) {
        this.editor = scheduleEditor;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        ScheduleEditor scheduleEditor = this.editor;
        Intrinsics.e(scheduleEditor, "this$0");
        // Null when no editor dialog exists; the click then does nothing.
        r.b.k.k dialog = scheduleEditor.editorDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
