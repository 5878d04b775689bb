/*
 * Starts ResetControlAction on click, replacing whatever coroutine the presenter holds in
 * actionJob with the newly launched reset.
 */
package app.settings.control;

import android.view.View;

import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter;

import kotlinx.coroutines.Job;

public final class ResetControlClickListener implements View.OnClickListener {
    public final AppControlSettingsFragment settingsFragment;

    public ResetControlClickListener(AppControlSettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        AppControlSettingsPresenter presenter = this.settingsFragment.getPresenter();
        // Cancel the running action before starting a new one
        Job job = presenter.actionJob;
        // The field is null before any action has been launched. It is shared, so a pending save
        // or clear started from another listener is cancelled as well.
        if (job != null) {
            job.cancel(null);
        }
        presenter.actionJob = presenter.launch(new ResetControlAction(presenter, null));
    }
}
