/*
 * Dialog button handler that closes every dialog a ScheduleViewHolder tracks, through its
 * dismissDialogs method.
 */
package app.ui.devicesettings.grid;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DialogResetListener implements DialogInterface.OnClickListener {
    public final ScheduleViewHolder editor;

    public DialogResetListener(ScheduleViewHolder scheduleEditor) {
        this.editor = scheduleEditor;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        ScheduleViewHolder scheduleEditor = this.editor;
        Intrinsics.checkNotNullParameter(scheduleEditor, "this$0");
        // This calls the plural dismissDialogs, not just the editor dialog close used by
        // DismissDialogListener.
        scheduleEditor.dismissDialogs();
    }
}
