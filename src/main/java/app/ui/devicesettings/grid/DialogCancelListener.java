/*
 * Dialog button handler that closes the dialog owned by a SeekBarItemViewHolder2, ignoring which
 * button was pressed.
 */
package app.ui.devicesettings.grid;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final SeekBarItemViewHolder2 holder;

    public DialogCancelListener(SeekBarItemViewHolder2 seekBarItemViewHolder2) {
        this.holder = seekBarItemViewHolder2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        SeekBarItemViewHolder2 seekBarItemViewHolder2 = this.holder;
        Intrinsics.checkNotNullParameter(seekBarItemViewHolder2, "this$0");
        // Dismissal is left to the holder, which owns the dialog, rather than done through the
        // DialogInterface argument.
        seekBarItemViewHolder2.dismissDialog();
    }
}
