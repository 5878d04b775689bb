/*
 * Starts DeleteControlButtonAction on click, replacing the presenter's current actionJob with the
 * Job of the newly launched coroutine.
 */
package app.settings.control;

import android.view.View;

import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter;

import kotlinx.coroutines.Job;

public final class DeleteControlButtonClickListener implements View.OnClickListener {
    public final AppControlSettingsFragment settingsFragment;

    public DeleteControlButtonClickListener(AppControlSettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        AppControlSettingsPresenter presenter = this.settingsFragment.getPresenter();
        Job job = presenter.actionJob;
        // Cancelling first leaves at most one action from the actionJob listeners in flight, so
        // this delete supersedes an unfinished add, save or reset.
        if (job != null) {
            job.cancel(null);
        }
        presenter.actionJob = presenter.launch(new DeleteControlButtonAction(presenter, null));
    }
}
