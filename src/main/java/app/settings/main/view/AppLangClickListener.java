/*
 * Click handler for the app-language row: it launches the presenter's language dialog task and
 * keeps its Job in dialogJob, which the other dialog click listeners share, so a still-pending
 * task for any of those dialogs is cancelled first.
 */
package app.settings.main.view;

import android.view.View;

import kotlinx.coroutines.Job;
import ru.melritra.pandoraevo.ui.app.settings.main.AppMainSettingsPresenter;

public final class AppLangClickListener implements View.OnClickListener {
	public final AppMainSettingsFragment owner;

	public AppLangClickListener(AppMainSettingsFragment owner) {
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
		presenter.dialogJob = presenter.launch(new ShowAppLangDialogTask(presenter, null));
	}
}
