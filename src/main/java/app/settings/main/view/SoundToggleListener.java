/*
 * Switch listener for sound: each change launches a presenter task for the new value and keeps its
 * Job in notificationJob. The push and vibration listeners use the same slot, so toggling any of
 * them cancels an unfinished sound update.
 */
package app.settings.main.view;

import android.widget.CompoundButton;

import kotlinx.coroutines.Job;
import ru.melritra.pandoraevo.ui.app.settings.main.AppMainSettingsPresenter;

public final class SoundToggleListener implements CompoundButton.OnCheckedChangeListener {
	public final AppMainSettingsFragment owner;

	public SoundToggleListener(AppMainSettingsFragment owner) {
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
		presenter.notificationJob = presenter.launch(new SetSoundEnabledTask(presenter, checked, null));
	}
}
