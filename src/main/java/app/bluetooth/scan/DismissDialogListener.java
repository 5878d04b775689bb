/*
 * Dialog button handler that closes the scan fragment's dialog by calling its dismissDialog
 * method, whatever button was pressed.
 */
package app.bluetooth.scan;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
   public DismissDialogListener(ScanBluetoothDeviceFragment fragment) {
      this.fragment = fragment;
   }

   public final ScanBluetoothDeviceFragment fragment;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      ScanBluetoothDeviceFragment fragment = this.fragment;

      fragment.dismissDialog();
   }
}
