/*
 * Creates a new ScanBluetoothDevicePresenter on every call; the fragment hands the single shared
 * INSTANCE to its Moxy delegate as the factory for its presenter.
 */
package app.bluetooth.scan;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import ru.melritra.pandoraevo.ui.bluetooth.scanDevice.fragment.ScanBluetoothDevicePresenter;

public final class PresenterFactory extends Lambda implements Function0 {
    
    public static final PresenterFactory INSTANCE = new PresenterFactory();
    
    public PresenterFactory() {
        super(0);
    }
    
    @Override public Object invoke() {
        return new ScanBluetoothDevicePresenter();
    }
}
