/*
 * Switch listener for render quality: each change launches a presenter task with the new checked
 * value in renderQualityJob, a slot no other listener here uses, so only a rapid second toggle of
 * this switch cancels the pending task.
 */
package app.settings.main.view;

import android.widget.CompoundButton;

import kotlinx.coroutines.Job;
import ru.melritra.pandoraevo.ui.app.settings.main.AppMainSettingsPresenter;

public final class RenderQualityToggleListener implements CompoundButton.OnCheckedChangeListener {
	public final AppMainSettingsFragment owner;

	public RenderQualityToggleListener(AppMainSettingsFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean checked) {
		AppMainSettingsPresenter presenter = owner.getPresenter();
		// Cancel the previous update before launching a new one
		Job job = presenter.renderQualityJob;
		if (job != null) {
			job.cancel(null);
		}
		presenter.renderQualityJob = presenter.launch(new SetRenderQualityEnabledTask(presenter, checked, null));
	}
}
