/*
 * Moxy view state for the settings screen: every view call is wrapped in a command, passed to the
 * command queue, forwarded to each attached view and then reported back to the queue. Each
 * command's strategy decides whether it stays queued. A view that attaches later is brought up to
 * date by replaying the queued commands through their apply methods. Commands copy the call
 * arguments into final fields, so a replay uses the original values.
 */
package app.settings.main.view;

import java.util.List;

import app.list.model.ListItem;
import app.theme.ThemeMode;
import app.toast.ToastAlignment;
import app.toast.ToastLength;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class AppMainSettingsViewState<M> extends MvpViewState<AppMainSettingsView<M>> implements AppMainSettingsView<M> {

	/**
	 * Single-state: queuing the sign-out clears all earlier queued commands, so a later view sees
	 * only it and what is queued after it.
	 */
	@Override
	public void signOut() {
		AppMainSettingsViewState.SignOutCommand command = new AppMainSettingsViewState.SignOutCommand();
		// beforeApply comes before the view check so that, under a strategy that keeps commands,
		// the call is queued even when no view is attached.
		viewCommands.beforeApply(command);

		// With no view attached, the loop and afterApply are skipped and the queued command waits
		// for the next attach; the other methods below follow the same order.
		if (hasNotView()) {
			return;

		}

		for (AppMainSettingsView<M> item : views) {
			item.signOut();
		}

		// afterApply lets the strategy remove a command it has just delivered; one-shot commands
		// depend on this to avoid a second showing after reattach.
		viewCommands.afterApply(command);
	}

	public class SignOutCommand extends ViewCommand<AppMainSettingsView<M>> {

		public SignOutCommand() {
			super("signOut", SingleStateStrategy.class);
		}

		@Override
		public void apply(AppMainSettingsView<M> view) {
			view.signOut();
		}
	}

	/**
	 * One-shot: shown now on the attached views or, if there are none, on the first view that
	 * attaches, after which afterApply drops it from the queue.
	 */
	@Override
	public void showChangeRenderQualityDialog(List<? extends ListItem> items) {
		AppMainSettingsViewState.ShowRenderQualityDialogCommand command = new AppMainSettingsViewState.ShowRenderQualityDialogCommand(
				items);
		viewCommands.beforeApply(command);


		if (hasNotView()) {
			return;

		}

		for (AppMainSettingsView<M> item : views) {
			item.showChangeRenderQualityDialog(items);
		}

		viewCommands.afterApply(command);
	}

	public class ShowRenderQualityDialogCommand extends ViewCommand<AppMainSettingsView<M>> {

		/**
		 * Keeps the list reference it was given, not a copy, so changes made to that list before a
		 * replay appear in the replayed dialog.
		 */
		public final List<? extends ListItem> items;

		public ShowRenderQualityDialogCommand(List<? extends ListItem> items) {
			super("showChangeRenderQualityDialog", OneExecutionStateStrategy.class);
			this.items = items;
		}

		@Override
		public void apply(AppMainSettingsView<M> view) {
			view.showChangeRenderQualityDialog(items);
		}
	}

	/**
	 * Skip strategy: beforeApply does not queue this command, so with no attached view the request
	 * is simply lost.
	 */
	@Override
	public void showCreatePin() {
		AppMainSettingsViewState.ShowCreatePinCommand command = new AppMainSettingsViewState.ShowCreatePinCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;

		}

		for (AppMainSettingsView<M> item : views) {
			item.showCreatePin();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Still needed even though the queue never keeps it, because beforeApply and afterApply take a
	 * command object.
	 */
	public class ShowCreatePinCommand extends ViewCommand<AppMainSettingsView<M>> {

		public ShowCreatePinCommand() {
			super("showCreatePin", SkipStrategy.class);
		}

		@Override
		public void apply(AppMainSettingsView<M> view) {
			view.showCreatePin();
		}
	}

	/**
	 * Same one-shot path as the render quality dialog; the items are kept for a view that attaches
	 * before delivery.
	 */
	@Override
	public void showChangeAppThemeDialog(List<? extends ListItem> items) {
		AppMainSettingsViewState.ShowAppThemeDialogCommand command = new AppMainSettingsViewState.ShowAppThemeDialogCommand(
				items);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;

		}

		for (AppMainSettingsView<M> item : views) {
			item.showChangeAppThemeDialog(items);
		}

		viewCommands.afterApply(command);
	}

	public class ShowAppThemeDialogCommand extends ViewCommand<AppMainSettingsView<M>> {

		public final List<? extends ListItem> items;

		public ShowAppThemeDialogCommand(List<? extends ListItem> items) {
			super("showChangeAppThemeDialog", OneExecutionStateStrategy.class);
			this.items = items;
		}

		@Override
		public void apply(AppMainSettingsView<M> view) {
			view.showChangeAppThemeDialog(items);
		}
	}

	/**
	 * Not declared in the view interface: it queues a command of its own class tagged
	 * setNewAppTheme but reaches the views through applyTheme, the same call that applyTheme below
	 * makes.
	 */
	public void setNewAppTheme(ThemeMode theme) {
		AppMainSettingsViewState.SetNewAppThemeCommand command = new AppMainSettingsViewState.SetNewAppThemeCommand(theme);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;

		}

		for (AppMainSettingsView<M> item : views) {
			item.applyTheme(theme);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Replay of setNewAppTheme; apply calls applyTheme, so a late view ends up in the same state
	 * as after a direct applyTheme call.
	 */
	public class SetNewAppThemeCommand extends ViewCommand<AppMainSettingsView<M>> {

		public final ThemeMode theme;

		public SetNewAppThemeCommand(ThemeMode theme) {
			super("setNewAppTheme", OneExecutionStateStrategy.class);
			this.theme = theme;
		}

		@Override
		public void apply(AppMainSettingsView<M> view) {
			view.applyTheme(theme);
		}
	}

	/**
	 * One-shot toast overload; the throwable and both display settings are stored so a view that
	 * attaches before delivery shows the same toast.
	 */
	@Override
	public void showError(Throwable throwable, ToastAlignment errorSource, ToastLength errorDetail) {
		AppMainSettingsViewState.ShowErrorToastCommand command = new AppMainSettingsViewState.ShowErrorToastCommand(
				throwable, errorSource, errorDetail
		);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;

		}

		for (AppMainSettingsView<M> item : views) {
			item.showError(throwable, errorSource, errorDetail);
		}

		viewCommands.afterApply(command);
	}

	public class ShowErrorToastCommand extends ViewCommand<AppMainSettingsView<M>> {

		public final Throwable throwable;
		public final ToastAlignment errorSource;
		public final ToastLength errorDetail;

		public ShowErrorToastCommand(Throwable throwable, ToastAlignment errorSource, ToastLength errorDetail) {
			super("showErrorToast", OneExecutionStateStrategy.class);
			this.throwable = throwable;
			this.errorSource = errorSource;
			this.errorDetail = errorDetail;
		}

		@Override
		public void apply(AppMainSettingsView<M> view) {
			view.showError(throwable, errorSource, errorDetail);
		}
	}

	/**
	 * Single-state: new content clears the queue, so loading flags, errors and dialogs queued
	 * before it are not replayed to a later view.
	 */
	@Override
	public void showData(M data) {
		AppMainSettingsViewState.SetDataCommand command = new AppMainSettingsViewState.SetDataCommand(data);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;

		}

		for (AppMainSettingsView<M> item : views) {
			item.showData(data);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Stays queued after delivery, so every later attach receives the latest content again.
	 */
	public class SetDataCommand extends ViewCommand<AppMainSettingsView<M>> {

		public final M data;

		public SetDataCommand(M data) {
			super("setData", SingleStateStrategy.class);
			this.data = data;
		}

		@Override
		public void apply(AppMainSettingsView<M> view) {
			view.showData(data);
		}
	}

	/**
	 * One-shot language dialog; a view that attaches after delivery does not see it again.
	 */
	@Override
	public void showChangeAppLangDialog(List<? extends ListItem> items) {
		AppMainSettingsViewState.ShowAppLangDialogCommand command = new AppMainSettingsViewState.ShowAppLangDialogCommand(
				items);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;

		}

		for (AppMainSettingsView<M> item : views) {
			item.showChangeAppLangDialog(items);
		}

		viewCommands.afterApply(command);
	}

	public class ShowAppLangDialogCommand extends ViewCommand<AppMainSettingsView<M>> {

		public final List<? extends ListItem> items;

		public ShowAppLangDialogCommand(List<? extends ListItem> items) {
			super("showChangeAppLangDialog", OneExecutionStateStrategy.class);
			this.items = items;
		}

		@Override
		public void apply(AppMainSettingsView<M> view) {
			view.showChangeAppLangDialog(items);
		}
	}

	/**
	 * One-shot and without payload, so the prompt appears once per call however many times the
	 * view reattaches.
	 */
	@Override
	public void showRebootDialog() {
		AppMainSettingsViewState.ShowRebootDialogCommand command = new AppMainSettingsViewState.ShowRebootDialogCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;

		}

		for (AppMainSettingsView<M> item : views) {
			item.showRebootDialog();
		}

		viewCommands.afterApply(command);
	}

	public class ShowRebootDialogCommand extends ViewCommand<AppMainSettingsView<M>> {

		public ShowRebootDialogCommand() {
			super("showRebootDialog", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(AppMainSettingsView<M> view) {
			view.showRebootDialog();
		}
	}

	/**
	 * One-shot map dialog with the same queue behaviour as the other choice dialogs.
	 */
	@Override
	public void showChangeMapDialog(List<? extends ListItem> items) {
		AppMainSettingsViewState.ShowMapDialogCommand command = new AppMainSettingsViewState.ShowMapDialogCommand(
				items);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;

		}

		for (AppMainSettingsView<M> item : views) {
			item.showChangeMapDialog(items);
		}

		viewCommands.afterApply(command);
	}

	public class ShowMapDialogCommand extends ViewCommand<AppMainSettingsView<M>> {

		public final List<? extends ListItem> items;

		public ShowMapDialogCommand(List<? extends ListItem> items) {
			super("showChangeMapDialog", OneExecutionStateStrategy.class);
			this.items = items;
		}

		@Override
		public void apply(AppMainSettingsView<M> view) {
			view.showChangeMapDialog(items);
		}
	}

	/**
	 * One-shot notification rule dialog; the given items reach every view attached at the time of
	 * the call.
	 */
	@Override
	public void showChangeNotificationRuleDialog(List<? extends ListItem> items) {
		AppMainSettingsViewState.ShowNotificationRuleDialogCommand command = new AppMainSettingsViewState.ShowNotificationRuleDialogCommand(
				items);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;

		}

		for (AppMainSettingsView<M> item : views) {
			item.showChangeNotificationRuleDialog(items);
		}

		viewCommands.afterApply(command);
	}

	public class ShowNotificationRuleDialogCommand extends ViewCommand<AppMainSettingsView<M>> {

		public final List<? extends ListItem> items;

		public ShowNotificationRuleDialogCommand(List<? extends ListItem> items) {
			super("showChangeNotificationRuleDialog", OneExecutionStateStrategy.class);
			this.items = items;
		}

		@Override
		public void apply(AppMainSettingsView<M> view) {
			view.showChangeNotificationRuleDialog(items);
		}
	}

	/**
	 * One-shot map theme dialog; a later call queued before delivery does not replace this one, so
	 * both are shown.
	 */
	@Override
	public void showChangeMapThemeDialog(List<? extends ListItem> items) {
		AppMainSettingsViewState.ShowMapThemeDialogCommand command = new AppMainSettingsViewState.ShowMapThemeDialogCommand(
				items);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;

		}

		for (AppMainSettingsView<M> item : views) {
			item.showChangeMapThemeDialog(items);
		}

		viewCommands.afterApply(command);
	}

	public class ShowMapThemeDialogCommand extends ViewCommand<AppMainSettingsView<M>> {

		public final List<? extends ListItem> items;

		public ShowMapThemeDialogCommand(List<? extends ListItem> items) {
			super("showChangeMapThemeDialog", OneExecutionStateStrategy.class);
			this.items = items;
		}

		@Override
		public void apply(AppMainSettingsView<M> view) {
			view.showChangeMapThemeDialog(items);
		}
	}

	/**
	 * Add-to-end-single: an earlier queued loading command is removed and this one appended,
	 * whatever its loadingId, so only the latest loadingId and visible pair is replayed.
	 */
	@Override
	public void setLoading(int loadingId, boolean visible) {
		AppMainSettingsViewState.ShowLoadingCommand command = new AppMainSettingsViewState.ShowLoadingCommand(
				loadingId, visible);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;

		}

		for (AppMainSettingsView<M> item : views) {
			item.setLoading(loadingId, visible);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Stays queued after delivery, so a recreated view gets the latest loading state again.
	 */
	public class ShowLoadingCommand extends ViewCommand<AppMainSettingsView<M>> {

		public final int loadingId;
		public final boolean visible;

		public ShowLoadingCommand(int loadingId, boolean visible) {
			super("showLoading", AddToEndSingleStrategy.class);
			this.loadingId = loadingId;
			this.visible = visible;
		}

		@Override
		public void apply(AppMainSettingsView<M> view) {
			view.setLoading(loadingId, visible);
		}
	}

    /**
     * One-shot: the theme reaches the attached views, or the next view to attach, once; it is not
     * replayed after that.
     */
    @Override
    public void applyTheme(ThemeMode appThemeType) {
        ApplyThemeCommand command = new ApplyThemeCommand(appThemeType);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AppMainSettingsView<M> view : views) {
            view.applyTheme(appThemeType);
        }
        viewCommands.afterApply(command);
    }

    public class ApplyThemeCommand extends ViewCommand<AppMainSettingsView<M>> {
        public final ThemeMode appThemeType;

        public ApplyThemeCommand(ThemeMode appThemeType) {
            super("applyTheme", OneExecutionStateStrategy.class);
            this.appThemeType = appThemeType;
        }

        @Override
        public void apply(AppMainSettingsView<M> view) {
            view.applyTheme(appThemeType);
        }
    }

    /**
     * Unlike the toast overload, this one is single-state: it clears the queue and stays queued.
     * Each view that attaches later shows the error again until another single-state command, such
     * as showData or signOut, clears it.
     */
    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AppMainSettingsView<M> view : views) {
            view.showError(throwable);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<AppMainSettingsView<M>> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", SingleStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(AppMainSettingsView<M> view) {
            view.showError(throwable);
        }
    }
}
