/*
 * Click handler for the notification rule row: it launches the presenter's rule dialog task and
 * records the Job in dialogJob. Since the other dialog rows use the same slot, tapping a second
 * row before the first task ends cancels the first.
 */
package app.settings.main.view;

import android.view.View;

import kotlinx.coroutines.Job;
import ru.melritra.pandoraevo.ui.app.settings.main.AppMainSettingsPresenter;

public final class NotificationRuleClickListener implements View.OnClickListener {
	public final AppMainSettingsFragment owner;

	public NotificationRuleClickListener(AppMainSettingsFragment owner) {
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
		presenter.dialogJob = presenter.launch(new ShowNotificationRuleDialogTask(presenter, null));
	}
}
