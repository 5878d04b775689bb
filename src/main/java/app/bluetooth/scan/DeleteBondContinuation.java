/*
 * Holds the paused state of ScanBluetoothDevicePresenter.deleteBond; on resume it flags label and
 * re-enters deleteBond with itself, so the presenter continues at its saved step.
 */
package app.bluetooth.scan;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import ru.melritra.pandoraevo.ui.bluetooth.scanDevice.fragment.ScanBluetoothDevicePresenter;

@DebugMetadata(
  c = "ru.melritra.pandoraevo.ui.bluetooth.scanDevice.fragment.ScanBluetoothDevicePresenter",
  f = "ScanBluetoothDevicePresenter.kt", l = {195}, m = "deleteBond")
public final class DeleteBondContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScanBluetoothDevicePresenter this$0;
    
    public DeleteBondContinuation(ScanBluetoothDevicePresenter scanBluetoothDevicePresenter,
        Continuation<? super DeleteBondContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = scanBluetoothDevicePresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is saved before re-entering so deleteBond can read the value or failure
        // delivered by the call it was waiting on.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ScanBluetoothDevicePresenter.deleteBond(this.this$0, null, this);
    }
}
