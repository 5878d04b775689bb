/*
 * Starts ApplyFuelSourceAction on click, cancelling the presenter's current actionJob and keeping
 * the new coroutine's Job in that field.
 */
package app.settings.control;

import android.view.View;

import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter;

import kotlinx.coroutines.Job;

public final class ApplyFuelSourceClickListener implements View.OnClickListener {
    public final AppControlSettingsFragment settingsFragment;

    public ApplyFuelSourceClickListener(AppControlSettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        AppControlSettingsPresenter presenter = this.settingsFragment.getPresenter();
        Job job = presenter.actionJob;
        // Unlike the distance and temperature listeners, this uses actionJob, so it cancels an
        // add, remove, clear, reset or save action still in progress.
        if (job != null) {
            job.cancel(null);
        }
        presenter.actionJob = presenter.launch(new ApplyFuelSourceAction(presenter, null));
    }
}
