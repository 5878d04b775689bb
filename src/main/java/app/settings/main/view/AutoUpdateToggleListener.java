/*
 * Switch listener for auto-update: each change launches a presenter task carrying the new checked
 * value and keeps its Job in autoUpdateJob, which no other listener here touches, so a quick
 * re-toggle cancels only the task for the earlier value.
 */
package app.settings.main.view;

import android.widget.CompoundButton;

import kotlinx.coroutines.Job;
import ru.melritra.pandoraevo.ui.app.settings.main.AppMainSettingsPresenter;

public final class AutoUpdateToggleListener implements CompoundButton.OnCheckedChangeListener {
	public final AppMainSettingsFragment owner;

	public AutoUpdateToggleListener(AppMainSettingsFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean checked) {
		AppMainSettingsPresenter presenter = owner.getPresenter();
		// Cancel the previous update before launching a new one
		Job job = presenter.autoUpdateJob;
		if (job != null) {
			job.cancel(null);
		}
		presenter.autoUpdateJob = presenter.launch(new SetAutoUpdateEnabledTask(checked, presenter, null));
	}
}
