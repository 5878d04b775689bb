/*
 * Holds the paused state of ScanBluetoothDevicePresenter.createBond: when resumed, it records the
 * incoming result and calls createBond again with itself, so the presenter can carry on from the
 * step stored in label.
 */
package app.bluetooth.scan;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import ru.melritra.pandoraevo.ui.bluetooth.scanDevice.fragment.ScanBluetoothDevicePresenter;

@DebugMetadata(
        c = "ru.melritra.pandoraevo.ui.bluetooth.scanDevice.fragment.ScanBluetoothDevicePresenter",
        f = "ScanBluetoothDevicePresenter.kt", l = {185}, m = "createBond")
public final class CreateBondContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final ScanBluetoothDevicePresenter this$0;
    
    public CreateBondContinuation(
        ScanBluetoothDevicePresenter scanBluetoothDevicePresenter,
        Continuation<? super CreateBondContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = scanBluetoothDevicePresenter;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this object as a frame that is already running, which in Kotlin's
        // suspend function scheme tells createBond to reuse it rather than wrap it in a new
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return ScanBluetoothDevicePresenter.createBond(this.this$0, null, this);
    }
}
