/*
 * Closes the owning seekbar holder's dialog when a dialog button is pressed; neither the dialog
 * nor the button index is examined.
 */
package app.ui.devicesettings.grid;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final SwitchSeekbarHolder owner;

     public DialogConfirmListener(SwitchSeekbarHolder owner) {
        this.owner = owner;
     }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        this.owner.dismissDialog();
    }
}
