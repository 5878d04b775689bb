/*
 * Click handler that switches the scan fragment to manual scanning by calling its openManualScan
 * method.
 */
package app.bluetooth.scan;

import android.view.View;

public final class ContinueListener implements View.OnClickListener {
   public ContinueListener(ScanBluetoothDeviceFragment fragment) {
      this.fragment = fragment;
   }

   public final ScanBluetoothDeviceFragment fragment;

   @Override
   public final void onClick(View view) {
      ScanBluetoothDeviceFragment fragment = this.fragment;

      fragment.openManualScan();
   }
}
