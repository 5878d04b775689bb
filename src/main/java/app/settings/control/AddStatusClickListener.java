/*
 * Starts the add-status action on click by cancelling the presenter's current actionJob and
 * storing the Job of a freshly launched AddStatusAction in its place.
 */
package app.settings.control;

import android.view.View;

import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter;

import kotlinx.coroutines.Job;

public final class AddStatusClickListener implements View.OnClickListener {
    public final AppControlSettingsFragment settingsFragment;

    public AddStatusClickListener(AppControlSettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        AppControlSettingsPresenter presenter = this.settingsFragment.getPresenter();
        Job job = presenter.actionJob;
        // Cancelling before the launch lets this click supersede any still-running action kept in
        // the shared actionJob field. Null just means nothing was launched yet.
        if (job != null) {
            job.cancel(null);
        }
        presenter.actionJob = presenter.launch(new AddStatusAction(presenter, null));
    }
}
