/*
 * Holds the suspended state of the presenter's loadControlButtons call across its single
 * suspension point. firstValue keeps saved state and stateIndex records where to resume. On
 * resume, invokeSuspend stores the incoming result in secondValue and calls loadControlButtons
 * again with this object.
 */
package app.scene.view;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import ru.melritra.pandoraevo.ui.deviceView.vehicleConfigurator.fragment.VehicleConfiguratorPresenter;

@DebugMetadata(c = "ru.melritra.pandoraevo.ui.deviceView.vehicleConfigurator.fragment.VehicleConfiguratorPresenter", f = "VehicleConfiguratorPresenter.kt", l = {142}, m = "loadControlButtons")
public final class LoadControlButtonsContinuation extends ContinuationImpl {
    public Object firstValue;
    public final VehicleConfiguratorPresenter presenter;
    public Object secondValue;
    public int stateIndex;

    public LoadControlButtonsContinuation(VehicleConfiguratorPresenter vehicleConfiguratorPresenter, Continuation<? super LoadControlButtonsContinuation> continuation) {
        super((Continuation) continuation);
        this.presenter = vehicleConfiguratorPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.secondValue = obj;
        // Sets the top bit of stateIndex without touching the lower bits, so loadControlButtons
        // can tell a resumption from a first call.
        this.stateIndex |= Integer.MIN_VALUE;
        return VehicleConfiguratorPresenter.loadControlButtons(this.presenter, this);
    }
}
