/*
 * Starts saving the control settings on click, but only when the presenter has both
 * deviceCapabilities and remoteDeviceProfile loaded. In that case the running actionJob is
 * cancelled and replaced by a SaveControlAction that receives both values.
 */
package app.settings.control;

import android.view.View;

import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter;

import app.device.config.DeviceCapabilities;
import app.device.config.RemoteDeviceProfile;
import kotlinx.coroutines.Job;

public final class SaveControlClickListener implements View.OnClickListener {
    public final AppControlSettingsFragment settingsFragment;

    public SaveControlClickListener(AppControlSettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        AppControlSettingsPresenter presenter = this.settingsFragment.getPresenter();
        DeviceCapabilities capabilities = presenter.deviceCapabilities;
        // If either value is null, the click does nothing at all, and the running action is not
        // cancelled either.
        if (capabilities != null) {
            RemoteDeviceProfile profile = presenter.remoteDeviceProfile;
            if (profile != null) {
                Job job = presenter.actionJob;
                if (job != null) {
                    job.cancel(null);
                }
                // The action is given the capabilities and profile read at click time, not the
                // presenter fields themselves.
                presenter.actionJob = presenter.launch(new SaveControlAction(presenter, capabilities, profile, null));
            }
        }
    }
}
