/*
 * Dismisses the owning time-picker holder's dialog on any dialog button press, whichever button
 * was chosen.
 */
package app.ui.devicesettings.grid;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDeleteListener implements DialogInterface.OnClickListener {
   public final TimePickerHolder owner;

   public DialogDeleteListener(TimePickerHolder owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int i) {
      // A null owner fails here, before dismissDialog is reached.
      Intrinsics.checkNotNullParameter(this.owner, "this$0");
      this.owner.dismissDialog();
   }
}
