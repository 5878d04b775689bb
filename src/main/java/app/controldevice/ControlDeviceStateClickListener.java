package app.controldevice;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Opens the map through the presenter's view state.
 */
public final class ControlDeviceStateClickListener implements View.OnClickListener {
    public final ControlDeviceFragment owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ControlDeviceFragment controlDeviceFragment = this.owner;
        KProperty<Object>[] properties = ControlDeviceFragment.propertyRefs;
        Intrinsics.checkNotNullParameter(controlDeviceFragment, "this$0");
        ((ControlView) controlDeviceFragment.getPresenter().getViewState()).openMap();
    }

    public ControlDeviceStateClickListener(ControlDeviceFragment controlDeviceFragment) {
        this.owner = controlDeviceFragment;
    }
}
