/*
 * Click handler for the map theme row: it launches the presenter's map theme dialog task through
 * dialogJob, the slot shared with the other dialog rows, so only the most recently requested
 * dialog task is left uncancelled.
 */
package app.settings.main.view;

import android.view.View;

import kotlinx.coroutines.Job;
import ru.melritra.pandoraevo.ui.app.settings.main.AppMainSettingsPresenter;

public final class MapThemeClickListener implements View.OnClickListener {
	public final AppMainSettingsFragment owner;

	public MapThemeClickListener(AppMainSettingsFragment owner) {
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
		presenter.dialogJob = presenter.launch(new ShowMapThemeDialogTask(presenter, null));
	}
}
