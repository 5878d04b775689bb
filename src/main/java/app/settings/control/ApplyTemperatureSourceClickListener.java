/*
 * Starts ApplyTemperatureSourceAction on click, cancelling the presenter's current secondaryJob
 * and storing the newly launched Job in its place.
 */
package app.settings.control;

import android.view.View;

import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter;

import kotlinx.coroutines.Job;

public final class ApplyTemperatureSourceClickListener implements View.OnClickListener {
    public final AppControlSettingsFragment settingsFragment;

    public ApplyTemperatureSourceClickListener(AppControlSettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        AppControlSettingsPresenter presenter = this.settingsFragment.getPresenter();
        Job job = presenter.secondaryJob;
        // The secondaryJob slot is shared with the distance and engine-type listeners, so their
        // running action is cancelled. Work tracked in actionJob carries on.
        if (job != null) {
            job.cancel(null);
        }
        presenter.secondaryJob = presenter.launch(new ApplyTemperatureSourceAction(presenter, null));
    }
}
