/*
 * Switch listener for vibration: each change starts a presenter task with the new checked value
 * under notificationJob, which the push and sound listeners share. An unfinished update from one
 * of those is cancelled when vibration changes, and the reverse.
 */
package app.settings.main.view;

import android.widget.CompoundButton;

import kotlinx.coroutines.Job;
import ru.melritra.pandoraevo.ui.app.settings.main.AppMainSettingsPresenter;

public final class VibrationToggleListener implements CompoundButton.OnCheckedChangeListener {
	public final AppMainSettingsFragment owner;

	public VibrationToggleListener(AppMainSettingsFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean checked) {
		AppMainSettingsPresenter presenter = owner.getPresenter();
		// Cancel the previous update before launching a new one
		Job job = presenter.notificationJob;
		if (job != null) {
			job.cancel(null);
		}
		presenter.notificationJob = presenter.launch(new SetVibrationEnabledTask(presenter, checked, null));
	}
}
