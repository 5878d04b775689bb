/*
 * Click handler for the app theme row: it launches the presenter's theme dialog task and stores
 * its Job in the shared dialogJob, so any unfinished dialog task that another dialog row started
 * is cancelled first.
 */
package app.settings.main.view;

import android.view.View;

import kotlinx.coroutines.Job;
import ru.melritra.pandoraevo.ui.app.settings.main.AppMainSettingsPresenter;

public final class AppThemeClickListener implements View.OnClickListener {
	public final AppMainSettingsFragment owner;

	public AppThemeClickListener(AppMainSettingsFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		AppMainSettingsPresenter presenter = owner.getPresenter();
		// Cancel the previous action before launching a new one
		Job job = presenter.dialogJob;
		if (job != null) {
			job.cancel(null);
		}
		presenter.dialogJob = presenter.launch(new ShowAppThemeDialogTask(presenter, null));
	}
}
