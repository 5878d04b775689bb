/*
 * Starts RemoveStatusAction on click, cancelling the coroutine in the presenter's actionJob and
 * keeping the new one's Job there.
 */
package app.settings.control;

import android.view.View;

import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter;

import kotlinx.coroutines.Job;

public final class RemoveStatusClickListener implements View.OnClickListener {
    public final AppControlSettingsFragment settingsFragment;

    public RemoveStatusClickListener(AppControlSettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        AppControlSettingsPresenter presenter = this.settingsFragment.getPresenter();
        Job job = presenter.actionJob;
        // Because every status and button listener writes actionJob, a pending add-status or save
        // is cancelled before this removal starts.
        if (job != null) {
            job.cancel(null);
        }
        presenter.actionJob = presenter.launch(new RemoveStatusAction(presenter, null));
    }
}
