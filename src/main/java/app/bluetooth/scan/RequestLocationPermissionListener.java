/*
 * Dialog button handler that requests fine and coarse location permission, then dismisses the scan
 * fragment's dialog.
 */
package app.bluetooth.scan;

import android.content.DialogInterface;

public final class RequestLocationPermissionListener implements DialogInterface.OnClickListener {
   public RequestLocationPermissionListener(ScanBluetoothDeviceFragment fragment) {
      this.fragment = fragment;
   }

   public final ScanBluetoothDeviceFragment fragment;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      ScanBluetoothDeviceFragment fragment = this.fragment;
      // Requested through the fragment, so the answer arrives in the fragment's
      // onRequestPermissionsResult with request code 131.
      fragment.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 131);
      fragment.dismissDialog();
   }
}
