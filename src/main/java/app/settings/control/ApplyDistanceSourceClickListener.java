/*
 * Starts ApplyDistanceSourceAction on click, cancelling the presenter's previous secondaryJob and
 * storing the new Job in that same field.
 */
package app.settings.control;

import android.view.View;

import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter;

import kotlinx.coroutines.Job;

public final class ApplyDistanceSourceClickListener implements View.OnClickListener {
    public final AppControlSettingsFragment settingsFragment;

    public ApplyDistanceSourceClickListener(AppControlSettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        AppControlSettingsPresenter presenter = this.settingsFragment.getPresenter();
        Job job = presenter.secondaryJob;
        // secondaryJob is separate from actionJob, so an action running in actionJob keeps going.
        // Only the earlier secondaryJob action is cancelled, possibly one from the engine-type or
        // temperature listener.
        if (job != null) {
            job.cancel(null);
        }
        presenter.secondaryJob = presenter.launch(new ApplyDistanceSourceAction(presenter, null));
    }
}
