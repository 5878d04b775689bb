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

      t.h.f.b.a.h.f.L(fragment.getPresenter7().scanJob, null, 1, null);
   }
}
