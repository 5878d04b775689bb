/*
 * Switch listener for push notifications: each change launches a presenter task with the new
 * checked value and stores its Job in notificationJob. That slot is shared with the sound and
 * vibration listeners, so a change to any of the three cancels an unfinished update started by
 * another.
 */
package app.settings.main.view;

import android.widget.CompoundButton;

import kotlinx.coroutines.Job;
import ru.melritra.pandoraevo.ui.app.settings.main.AppMainSettingsPresenter;

public final class PushToggleListener implements CompoundButton.OnCheckedChangeListener {
	public final AppMainSettingsFragment owner;

	public PushToggleListener(AppMainSettingsFragment owner) {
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
		presenter.notificationJob = presenter.launch(new SetPushEnabledTask(checked, presenter, null));
	}
}
