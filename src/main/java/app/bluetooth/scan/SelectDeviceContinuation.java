/*
 * Suspend lambda that builds a BleScanDeviceItem from a captured DeviceScanResult and tells the
 * presenter's view state to open the check-system screen for it. The fragment launches it through
 * presenter.safeLaunch when a device that is in neither boot nor pairing mode has both a device
 * bond and a phone bond. It never suspends, so a run completes in a single invokeSuspend call.
 */
package app.bluetooth.scan;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.bluetooth.scan2.DeviceScanResult;

import ru.melritra.pandoraevo.ui.bluetooth.scanDevice.fragment.ScanBluetoothDevicePresenter;

@DebugMetadata(
c = "ru.melritra.pandoraevo.ui.bluetooth.scanDevice.fragment.ScanBluetoothDevicePresenter$selectDevice$3",
f = "ScanBluetoothDevicePresenter.kt", l = {}, m = "invokeSuspend")
public final class SelectDeviceContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScanBluetoothDevicePresenter this$0;
    public final DeviceScanResult $deviceState;
    
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the captured presenter and device state into a fresh instance tied to the given
        // continuation, so each launch works on its own object.
        return (Continuation<Unit>) (Continuation) new SelectDeviceContinuation(this.this$0, this.$deviceState, (Continuation) continuation);
    }
    
    @Override
    public Object invoke(Object obj, Object obj2) {
        // Ignores its first argument, builds a fresh instance for the given continuation, runs its
        // body at once with Unit and returns Unit.
        Continuation continuation = (Continuation) obj2;
        SelectDeviceContinuation r = new SelectDeviceContinuation(this.this$0, this.$deviceState, continuation);
        Unit unit = Unit.INSTANCE;
        r.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any view call is made.
        kotlin.ResultKt.throwOnFailure(obj);
        // The item gets 0 as its first value and takes its name, device type and MAC address from
        // the captured state.
        DeviceScanResult deviceState = this.$deviceState;
        ((CheckDeviceView) this.this$0.getViewState()).showCheckSystemFragment(new BleScanDeviceItem(0, deviceState.getName(), deviceState.getDeviceType(), deviceState.getMacAddress()));
        return Unit.INSTANCE;
    }
    
	public SelectDeviceContinuation(ScanBluetoothDevicePresenter scanBluetoothDevicePresenter, DeviceScanResult deviceScanResult, Continuation<? super SelectDeviceContinuation> continuation) {
		super(2, (Continuation) continuation);
		this.this$0 = scanBluetoothDevicePresenter;
		this.$deviceState = deviceScanResult;
	}
}
