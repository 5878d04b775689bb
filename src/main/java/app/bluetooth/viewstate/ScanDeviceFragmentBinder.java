/*
 * Maps a fragment to its FragmentScanBluetoothDevicesManualBinding by binding the fragment's
 * existing root view; ScanManualFragment hands it to its view binding delegate.
 */
package app.bluetooth.viewstate;

import androidx.fragment.app.Fragment;

import ru.melritra.pandoraevo.databinding.FragmentScanBluetoothDevicesManualBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScanDeviceFragmentBinder extends Lambda implements kotlin.jvm.functions.Function1 {
  @Override
  public Object invoke(Object value) {
    Fragment fragment = (Fragment)value;
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    // requireView throws if called before the view exists or after it is destroyed.
    return FragmentScanBluetoothDevicesManualBinding.bind(fragment.requireView());
  }

  public ScanDeviceFragmentBinder() {
    super(1);
  }
}
