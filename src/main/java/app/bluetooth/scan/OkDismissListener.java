/*
 * Dialog button handler that dismisses the scan fragment's dialog; it uses neither the pressed
 * button nor the dialog argument.
 */
package app.bluetooth.scan;

import android.content.DialogInterface;

public final class OkDismissListener implements DialogInterface.OnClickListener {
   public OkDismissListener(ScanBluetoothDeviceFragment fragment) {
      this.fragment = fragment;
   }

   public final ScanBluetoothDeviceFragment fragment;


   @Override
   public final void onClick(DialogInterface dialog, int which) {
      ScanBluetoothDeviceFragment fragment = this.fragment;

      fragment.dismissDialog();
   }
}
