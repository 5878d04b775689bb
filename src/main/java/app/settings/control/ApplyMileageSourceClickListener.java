/*
 * Starts ApplyMileageSourceAction on click, first cancelling the coroutine in the presenter's
 * actionJob, then storing the new Job there.
 */
package app.settings.control;

import android.view.View;

import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter;

import kotlinx.coroutines.Job;

public final class ApplyMileageSourceClickListener implements View.OnClickListener {
    public final AppControlSettingsFragment settingsFragment;

    public ApplyMileageSourceClickListener(AppControlSettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        AppControlSettingsPresenter presenter = this.settingsFragment.getPresenter();
        Job job = presenter.actionJob;
        // This uses actionJob rather than secondaryJob, so a click here stops any running add,
        // remove, clear, reset or save action as well.
        if (job != null) {
            job.cancel(null);
        }
        presenter.actionJob = presenter.launch(new ApplyMileageSourceAction(presenter, null));
    }
}
