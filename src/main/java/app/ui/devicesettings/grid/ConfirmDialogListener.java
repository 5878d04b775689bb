/*
 * Dialog button listener that calls dismissDialog on the holder given at construction, whatever
 * the button index it receives.
 */
package app.ui.devicesettings.grid;

import android.content.DialogInterface;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final SeekbarItemViewHolder holder;

    public ConfirmDialogListener(SeekbarItemViewHolder seekbarItemViewHolder) {
        this.holder = seekbarItemViewHolder;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.holder.dismissDialog();
    }
}
