/*
 * Starts the add-button action on click: the coroutine the settings presenter holds in actionJob
 * is cancelled, and the Job of a newly launched AddButtonAction is stored in that field.
 */
package app.settings.control;

import android.view.View;

import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter;

import kotlinx.coroutines.Job;

public final class AddButtonClickListener implements View.OnClickListener {
    public final AppControlSettingsFragment settingsFragment;

    public AddButtonClickListener(AppControlSettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        AppControlSettingsPresenter presenter = this.settingsFragment.getPresenter();
        Job job = presenter.actionJob;
        // The field is null only before the first launch. Other listeners here share it, so their
        // running action is cancelled too.
        if (job != null) {
            job.cancel(null);
        }
        presenter.actionJob = presenter.launch(new AddButtonAction(presenter, null));
    }
}
