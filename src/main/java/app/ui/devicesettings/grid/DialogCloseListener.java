/*
 * Dialog button handler that asks an AddItemViewHolder to close its dialog on any button click.
 */
package app.ui.devicesettings.grid;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCloseListener implements DialogInterface.OnClickListener {
    public final AddItemViewHolder holder;

    public DialogCloseListener(AddItemViewHolder addItemViewHolder) {
        this.holder = addItemViewHolder;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        AddItemViewHolder addItemViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(addItemViewHolder, "this$0");
        // The DialogInterface argument is ignored, and the holder decides what closing means.
        addItemViewHolder.dismissDialog();
    }
}
