/*
 * Holds the suspended state of the presenter's loadColors call. The three Object fields keep
 * values across its suspension points, and stateIndex records where to resume. On each resume,
 * invokeSuspend stores the incoming result and re-enters loadColors with this same object, so that
 * call must read its state back from here.
 */
package app.scene.view;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import ru.melritra.pandoraevo.ui.deviceView.vehicleConfigurator.fragment.VehicleConfiguratorPresenter;

@DebugMetadata(c = "ru.melritra.pandoraevo.ui.deviceView.vehicleConfigurator.fragment.VehicleConfiguratorPresenter", f = "VehicleConfiguratorPresenter.kt", l = {118, 120, 122}, m = "loadColors")
public final class LoadColorsContinuation extends ContinuationImpl {
    public Object firstValue;
    public final VehicleConfiguratorPresenter presenter;
    public Object secondValue;
    public int stateIndex;
    public Object thirdValue;

    public LoadColorsContinuation(VehicleConfiguratorPresenter vehicleConfiguratorPresenter, Continuation<? super LoadColorsContinuation> continuation) {
        super((Continuation) continuation);
        this.presenter = vehicleConfiguratorPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed result goes into thirdValue before re-entry, so loadColors can pick it up
        // from there.
        this.thirdValue = obj;
        // Sets the top bit while keeping the lower bits of stateIndex, which marks this object as
        // a resumption rather than a fresh call.
        this.stateIndex |= Integer.MIN_VALUE;
        return VehicleConfiguratorPresenter.loadColors(this.presenter, this);
    }
}
