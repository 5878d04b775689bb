/*
 * Starts ClearControlAction on click after cancelling the coroutine held in the presenter's
 * actionJob, then stores the new Job there.
 */
package app.settings.control;

import android.view.View;

import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter;

import kotlinx.coroutines.Job;

public final class ClearControlClickListener implements View.OnClickListener {
    public final AppControlSettingsFragment settingsFragment;

    public ClearControlClickListener(AppControlSettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        AppControlSettingsPresenter presenter = this.settingsFragment.getPresenter();
        Job job = presenter.actionJob;
        // Null only before any launch. Because the field is shared, a still-running add, remove,
        // reset or save action is cancelled by this click.
        if (job != null) {
            job.cancel(null);
        }
        presenter.actionJob = presenter.launch(new ClearControlAction(presenter, null));
    }
}
