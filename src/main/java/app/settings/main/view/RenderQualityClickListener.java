/*
 * Click handler for the render quality row: it launches the presenter's render quality dialog task
 * in the shared dialogJob slot. This is separate from the render quality switch, which uses
 * renderQualityJob, so the two never cancel each other.
 */
package app.settings.main.view;

import android.view.View;

import kotlinx.coroutines.Job;
import ru.melritra.pandoraevo.ui.app.settings.main.AppMainSettingsPresenter;

public final class RenderQualityClickListener implements View.OnClickListener {
	public final AppMainSettingsFragment owner;

	public RenderQualityClickListener(AppMainSettingsFragment owner) {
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
		presenter.dialogJob = presenter.launch(new ShowRenderQualityDialogTask(presenter, null));
	}
}
