/*
 * Watches tap-target prompt state changes. For states 3, 6 or 8 it dismisses the prompt and tells
 * the presenter that the prompt under its firstStartPromptKey was shown. Every other state is
 * ignored.
 */
package app.scene.view;

import ru.melritra.pandoraevo.ui.deviceView.vehicleConfigurator.fragment.VehicleConfiguratorPresenter;

import app.onboarding.state.KeyState;
import app.onboarding.state.ShowState;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;


public final class PromptResultListener implements MaterialTapTargetPrompt.PromptStateChangeListener {
    public final VehicleConfiguratorFragment fragment;

    public PromptResultListener(VehicleConfiguratorFragment vehicleConfiguratorFragment) {
        this.fragment = vehicleConfiguratorFragment;
    }

    @Override
    public final void onPromptStateChanged(MaterialTapTargetPrompt prompt, int i) {
        VehicleConfiguratorFragment vehicleConfiguratorFragment = this.fragment;
        if (i == 3 || i == 6 || i == 8) {
            prompt.dismiss();
            VehicleConfiguratorPresenter presenter10 = vehicleConfiguratorFragment.getPresenter();
            // The state is recorded only after the prompt has been dismissed.
            presenter10.updatePromptModel(new KeyState(presenter10.firstStartPromptKey, ShowState.WAS_SHOWED));
        }
    }
}
