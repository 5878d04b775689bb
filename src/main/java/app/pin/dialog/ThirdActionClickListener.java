package app.pin.dialog;

import android.content.DialogInterface;

/**
 * Click handler that calls the alert callback's onThirdAction and then dismisses the stored
 * MaterialAlertDialog. MaterialAlertDialog attaches it to the neutral button. A null callback
 * means the click only dismisses.
 */
public final class ThirdActionClickListener implements DialogInterface.OnClickListener {
    public final MaterialAlertDialog.AlertDialogCallback callback;
    public final MaterialAlertDialog dialog;

    public ThirdActionClickListener(
            MaterialAlertDialog.AlertDialogCallback alertDialogCallback,
            MaterialAlertDialog materialAlertDialog
    ) {
        callback = alertDialogCallback;
        dialog = materialAlertDialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        MaterialAlertDialog.AlertDialogCallback callback = this.callback;
        androidx.appcompat.app.AppCompatDialog dialog2 = this.dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog2, "this$0");
        if (callback != null) {
            callback.onThirdAction();
        }
        // Dismisses the stored MaterialAlertDialog rather than the DialogInterface argument, after
        // the callback has returned.
        dialog2.dismiss();
    }
}
