/*
 * Dialog button handler that asks the system to turn Bluetooth on and then closes the scan
 * fragment's dialog.
 */
package app.bluetooth.scan;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.activity.ComponentActivity;

public final class EnableBluetoothListener implements DialogInterface.OnClickListener {
   public EnableBluetoothListener(ScanBluetoothDeviceFragment fragment) {
      this.fragment = fragment;
   }

   public final ScanBluetoothDeviceFragment fragment;


   @Override
   public final void onClick(DialogInterface dialog, int which) {
      ScanBluetoothDeviceFragment fragment = this.fragment;

      ComponentActivity activity = fragment.requireActivity();
      if (activity != null) {
         // Started from the activity, so the result with request code 214 reaches the activity's
         // onActivityResult, not the fragment's.
         activity.startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 214);
      }
      fragment.dismissDialog();
   }
}
