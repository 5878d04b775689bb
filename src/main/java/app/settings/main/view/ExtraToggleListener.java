/*
 * Switch listener for the extra setting: each change launches a presenter task with the new
 * checked value and keeps its Job in extraJob, a slot of its own. Unlike SetAutoUpdateEnabledTask,
 * this task takes the presenter before the flag.
 */
package app.settings.main.view;

import android.widget.CompoundButton;

import kotlinx.coroutines.Job;
import ru.melritra.pandoraevo.ui.app.settings.main.AppMainSettingsPresenter;

public final class ExtraToggleListener implements CompoundButton.OnCheckedChangeListener {
	public final AppMainSettingsFragment owner;

	public ExtraToggleListener(AppMainSettingsFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean checked) {
		AppMainSettingsPresenter presenter = owner.getPresenter();
		// Cancel the previous update before launching a new one
		Job job = presenter.extraJob;
		if (job != null) {
			job.cancel(null);
		}
		presenter.extraJob = presenter.launch(new SetExtraEnabledTask(presenter, checked, null));
	}
}
