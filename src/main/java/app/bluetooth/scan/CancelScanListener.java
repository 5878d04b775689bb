/*
 * Stops the running device scan when its dialog is cancelled, through the presenter's scan job.
 */
package app.bluetooth.scan;

import android.content.DialogInterface;

public final class CancelScanListener implements DialogInterface.OnCancelListener {
   public CancelScanListener(ScanBluetoothDeviceFragment fragment) {
      this.fragment = fragment;
   }

   public final ScanBluetoothDeviceFragment fragment;






   @Override
   public final void onCancel(DialogInterface dialog) {
      ScanBluetoothDeviceFragment fragment = this.fragment;

      // Casting null picks the cancel overload that takes a CancellationException and passes no
      // cause.
      fragment.getPresenter().getScanJob().cancel((java.util.concurrent.CancellationException) null);
   }
}
