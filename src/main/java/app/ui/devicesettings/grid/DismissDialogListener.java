/*
 * Dialog button handler that closes only the ScheduleViewHolder's editor dialog, if one is open,
 * and leaves the holder's other state untouched.
 */
package app.ui.devicesettings.grid;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final ScheduleViewHolder editor;

    public DismissDialogListener(ScheduleViewHolder scheduleEditor) {
        this.editor = scheduleEditor;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        ScheduleViewHolder scheduleEditor = this.editor;
        Intrinsics.checkNotNullParameter(scheduleEditor, "this$0");
        androidx.appcompat.app.AlertDialog dialog = scheduleEditor.editorDialog;
        // editorDialog can be null. In that case the click does nothing, instead of throwing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
