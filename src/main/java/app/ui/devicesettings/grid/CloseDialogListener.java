/*
 * Dialog button handler that asks a PhoneItemHolder to close its dialog, whichever button was
 * pressed.
 */
package app.ui.devicesettings.grid;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class CloseDialogListener implements DialogInterface.OnClickListener {
    public final PhoneItemHolder holder;

    public CloseDialogListener(PhoneItemHolder phoneItemHolder) {
        this.holder = phoneItemHolder;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        PhoneItemHolder phoneItemHolder = this.holder;
        Intrinsics.checkNotNullParameter(phoneItemHolder, "this$0");
        // Closing goes through the holder rather than the DialogInterface passed in, so the dialog
        // the holder tracks is the one it handles.
        phoneItemHolder.dismissDialog();
    }
}
