/*
 * Stateless click handler that dismisses the clicking dialog regardless of button id; the shared
 * instance can serve any dialog.
 */
package app.pin.dialog;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener instance = new DismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
