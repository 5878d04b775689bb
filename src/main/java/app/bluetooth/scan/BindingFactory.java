/*
 * Turns a Fragment into a FragmentScanBluetoothDevicesBinding bound to its root view; requireView
 * throws if the fragment has no view, so this must only run while one exists.
 */
package app.bluetooth.scan;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import ru.melritra.pandoraevo.databinding.FragmentScanBluetoothDevicesBinding;

public final class BindingFactory extends Lambda implements Function1 {
    
    public BindingFactory() {
        super(1);
    }
    
    @Override public Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        return FragmentScanBluetoothDevicesBinding.bind(fragment.requireView());
    }
}
