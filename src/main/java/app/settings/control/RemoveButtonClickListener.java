/*
 * Starts RemoveButtonAction on click by cancelling the presenter's current actionJob and storing
 * the new coroutine's Job in that field.
 */
package app.settings.control;

import android.view.View;

import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter;

import kotlinx.coroutines.Job;

public final class RemoveButtonClickListener implements View.OnClickListener {
    public final AppControlSettingsFragment settingsFragment;

    public RemoveButtonClickListener(AppControlSettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        AppControlSettingsPresenter presenter = this.settingsFragment.getPresenter();
        Job job = presenter.actionJob;
        // A null field means no action was launched yet. Otherwise the running action from any
        // listener sharing actionJob is cancelled here.
        if (job != null) {
            job.cancel(null);
        }
        presenter.actionJob = presenter.launch(new RemoveButtonAction(presenter, null));
    }
}
