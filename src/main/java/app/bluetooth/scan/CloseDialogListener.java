/*
 * Dialog button handler that dismisses the scan fragment's dialog through the fragment, whichever
 * button was pressed.
 */
package app.bluetooth.scan;

import android.content.DialogInterface;

public final class CloseDialogListener implements DialogInterface.OnClickListener {
   public CloseDialogListener(ScanBluetoothDeviceFragment fragment) {
      this.fragment = fragment;
   }

   public final ScanBluetoothDeviceFragment fragment;


   @Override
   public final void onClick(DialogInterface dialog, int which) {
      ScanBluetoothDeviceFragment fragment = this.fragment;

      fragment.dismissDialog();
   }
}
