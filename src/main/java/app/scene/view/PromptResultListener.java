package app.scene.view;

import ru.melritra.pandoraevo.ui.deviceView.vehicleConfigurator.fragment.VehicleConfiguratorPresenter;

import app.onboarding.state.KeyState;
import app.onboarding.state.ShowState;

import kotlin.reflect.KProperty;

public final class PromptResultListener implements h0.a.a.a.h.f {
    public final VehicleConfiguratorFragment fragment;

    public PromptResultListener(VehicleConfiguratorFragment vehicleConfiguratorFragment) {
        this.fragment = vehicleConfiguratorFragment;
    }

    public final void a(h0.a.a.a.h prompt, int i) {
        VehicleConfiguratorFragment vehicleConfiguratorFragment = this.fragment;
        KProperty<Object>[] properties = VehicleConfiguratorFragment.propertyDelegates;
        // Only results 3, 6 and 8 dismiss the prompt and save it as shown under the first-start
        // key. Every other result leaves both untouched.
        if (i == 3 || i == 6 || i == 8) {
            prompt.d();
            VehicleConfiguratorPresenter presenter10 = vehicleConfiguratorFragment.getPresenter10();
            presenter10.saveState(new KeyState(presenter10.firstStartPromptKey, ShowState.WAS_SHOWED));
        }
    }
}
