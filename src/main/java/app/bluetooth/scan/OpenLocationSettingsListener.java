/*
 * Dialog button handler that opens the system location settings screen and then dismisses the scan
 * fragment's dialog.
 */
package app.bluetooth.scan;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.activity.ComponentActivity;

public final class OpenLocationSettingsListener implements DialogInterface.OnClickListener {
   public OpenLocationSettingsListener(ScanBluetoothDeviceFragment fragment) {
      this.fragment = fragment;
   }

   public final ScanBluetoothDeviceFragment fragment;


   @Override
   public final void onClick(DialogInterface dialog, int which) {
      ScanBluetoothDeviceFragment fragment = this.fragment;

      ComponentActivity activity = fragment.requireActivity();
      if (activity != null) {
         // Started from the activity, so the result with request code 213 is delivered to the
         // activity's onActivityResult rather than the fragment's.
         activity.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 213);
      }
      fragment.dismissDialog();
   }
}
