/*
 * Stateless click handler that dismisses whichever dialog sent the click, for any button id, so
 * the static instance can be reused across dialogs.
 */
package app.pin.dialog;

import android.content.DialogInterface;

public final class CloseDialogListener implements DialogInterface.OnClickListener {
    public static final CloseDialogListener instance = new CloseDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        int defaultFlags = EditValueDialog.defaultFlags;
        dialog.dismiss();
    }
}
