package app.controldevice;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Resets the camera through the presenter's view state.
 */
public final class ControlDeviceRefreshClickListener implements View.OnClickListener {
    public final ControlDeviceFragment owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ControlDeviceFragment controlDeviceFragment = this.owner;
        KProperty<Object>[] properties = ControlDeviceFragment.propertyRefs;
        Intrinsics.checkNotNullParameter(controlDeviceFragment, "this$0");
        ((ControlView) controlDeviceFragment.getPresenter().getViewState()).resetCamera();
    }

    public ControlDeviceRefreshClickListener(ControlDeviceFragment controlDeviceFragment) {
        this.owner = controlDeviceFragment;
    }
}
