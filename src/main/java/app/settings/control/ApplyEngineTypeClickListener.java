/*
 * Starts ApplyEngineTypeAction on click, replacing whatever coroutine the presenter tracks in
 * secondaryJob with the newly launched one.
 */
package app.settings.control;

import android.view.View;

import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter;

import kotlinx.coroutines.Job;

public final class ApplyEngineTypeClickListener implements View.OnClickListener {
    public final AppControlSettingsFragment settingsFragment;

    public ApplyEngineTypeClickListener(AppControlSettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        AppControlSettingsPresenter presenter = this.settingsFragment.getPresenter();
        Job job = presenter.secondaryJob;
        // Only the secondaryJob slot is touched, so a running add, remove, reset or save action
        // held in actionJob is not interrupted.
        if (job != null) {
            job.cancel(null);
        }
        presenter.secondaryJob = presenter.launch(new ApplyEngineTypeAction(presenter, null));
    }
}
