package app.controldevice;

import android.view.View;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import moxy.PresenterScopeKt;

import ru.melritra.pandoraevo.ui.controlDevice.ControlDevicePresenter;

/**
 * Starts the switch-system coroutine in the presenter's scope, so its lifetime is bound to that
 * presenter.
 */
public final class ControlDeviceLaunchClickListener implements View.OnClickListener {
    public final ControlDeviceFragment owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ControlDeviceFragment controlDeviceFragment = this.owner;
        KProperty<Object>[] properties = ControlDeviceFragment.propertyRefs;
        Intrinsics.checkNotNullParameter(controlDeviceFragment, "this$0");
        ControlDevicePresenter presenter = controlDeviceFragment.getPresenter();
        Objects.requireNonNull(presenter);
        // Every click launches another independent coroutine; no running one is checked or
        // cancelled first.
        kotlinx.coroutines.BuildersKt.launch(PresenterScopeKt.getPresenterScope(presenter), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SwitchSystemCoroutine(presenter).run(continuation));
    }

    public ControlDeviceLaunchClickListener(ControlDeviceFragment controlDeviceFragment) {
        this.owner = controlDeviceFragment;
    }
}
