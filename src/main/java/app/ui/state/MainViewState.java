/*
 * Moxy view state for MainView. Each view method wraps its arguments in a ViewCommand, records it
 * in the command queue according to that command's strategy, forwards the call to every attached
 * view, and then lets the strategy update the queue. When no view is attached, the method returns
 * before afterApply, so the command stays queued and its apply method replays it once a view
 * attaches. Strategies are fixed per command class: SetDataCommand and SignOutCommand use
 * SingleStateStrategy, AskEngineTypeCommand uses AddToEndSingleStrategy, and the rest run once.
 */
package app.ui.state;

import app.theme.ThemeMode;

import app.toast.ToastAlignment;
import app.toast.ToastLength;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class MainViewState<M> extends MvpViewState<MainView<M>> implements MainView<M> {

    /**
     * SignOutCommand uses SingleStateStrategy, which clears the queue in beforeApply, so after a
     * sign-out only this command is replayed to a newly attached view.
     */
    @Override
    public void signOut() {
        SignOutCommand command = new SignOutCommand();
        // beforeApply comes first, so the command is recorded even when the early return skips
        // delivery.
        viewCommands.beforeApply(command);

        // With no view attached, afterApply is skipped, so a one-time command stays queued until a
        // view receives it.
        if (hasNotView()) {
            return;
        }

        for (MainView<M> view : views) {
            view.signOut();
        }

        // For one-time commands, afterApply removes the command now that the views have received
        // it.
        viewCommands.afterApply(command);
    }

    @Override
    public void showComingSoonInfo() {
        ShowComingSoonInfoCommand command = new ShowComingSoonInfoCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainView<M> view : views) {
            view.showComingSoonInfo();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showModelConfiguration() {
        ShowModelConfigurationCommand command = new ShowModelConfigurationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainView<M> view : views) {
            view.showModelConfiguration();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void askEngineType() {
        // AddToEndSingleStrategy removes any earlier askEngineType from the queue, so repeated
        // calls leave one pending request at the end.
        AskEngineTypeCommand command = new AskEngineTypeCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainView<M> view : views) {
            view.askEngineType();
        }

        viewCommands.afterApply(command);
    }

	/**
	 * The error, alignment and length are all captured in the command, so a view that attaches
	 * later receives the same toast.
	 */
	@Override
	public void showError(Throwable error, ToastAlignment source, ToastLength severity) {
		ShowErrorToastCommand command = new ShowErrorToastCommand(error, source, severity);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (MainView<M> view : views) {
			view.showError(error, source, severity);
		}

		viewCommands.afterApply(command);
	}

    /**
     * The newest data replaces everything queued before it, including one-time commands still
     * pending. For example, a queued showFirstStartPrompt followed by setData(x) leaves only
     * setData(x) for the next view.
     */
    @Override
    public void setData(M data) {
        SetDataCommand command = new SetDataCommand(data);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainView<M> view : views) {
            view.setData(data);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showFirstStartPrompt() {
        ShowFirstStartPromptCommand command = new ShowFirstStartPromptCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainView<M> view : views) {
            view.showFirstStartPrompt();
        }

        viewCommands.afterApply(command);
    }

    /**
     * applyTheme is declared higher in MainView's interface hierarchy; its command runs once and
     * is then dropped.
     */
    @Override
    public void applyTheme(ThemeMode appThemeType) {
        ApplyThemeCommand command = new ApplyThemeCommand(appThemeType);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView<M> view : views) {
            view.applyTheme(appThemeType);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Stores the theme so it can be replayed. The tag string names the command in the queue.
     */
    public class ApplyThemeCommand extends ViewCommand<MainView<M>> {
        public final ThemeMode appThemeType;

        public ApplyThemeCommand(ThemeMode appThemeType) {
            super("applyTheme", OneExecutionStateStrategy.class);
            this.appThemeType = appThemeType;
        }

        @Override
        public void apply(MainView<M> view) {
            view.applyTheme(appThemeType);
        }
    }

    public class ShowFirstStartPromptCommand extends ViewCommand<MainView<M>> {
        public ShowFirstStartPromptCommand() {
            super("showFirstStartPrompt", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView<M> mainMvpView) {
            mainMvpView.showFirstStartPrompt();
        }
    }

    public class SetDataCommand extends ViewCommand<MainView<M>> {
        /**
         * Holds the reference it was given, so a replay delivers that same object in whatever
         * state it is in at the time.
         */
        public final M data;
        public SetDataCommand(M data) {
            super("setData", SingleStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(MainView<M> mainMvpView) {
            mainMvpView.setData(data);
        }
    }

	/**
	 * Tagged showErrorToast, which differs from the method name showError.
	 */
	public class ShowErrorToastCommand extends ViewCommand<MainView<M>> {
		public final Throwable error;
		public final ToastAlignment source;
		public final ToastLength severity;

		public ShowErrorToastCommand(Throwable error, ToastAlignment source, ToastLength severity) {
			super("showErrorToast", OneExecutionStateStrategy.class);
			this.error = error;
			this.source = source;
			this.severity = severity;
		}

		@Override
		public void apply(MainView<M> mainMvpView) {
			mainMvpView.showError(error, source, severity);
		}
	}

    /**
     * Replays a pending askEngineType; at most one copy sits in the queue.
     */
    public class AskEngineTypeCommand extends ViewCommand<MainView<M>> {
        public AskEngineTypeCommand() {
            super("askEngineType", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MainView<M> mainMvpView) {
            mainMvpView.askEngineType();
        }
    }

    public class ShowModelConfigurationCommand extends ViewCommand<MainView<M>> {
        public ShowModelConfigurationCommand() {
            super("showModelConfiguration", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView<M> mainMvpView) {
            mainMvpView.showModelConfiguration();
        }
    }

    public class ShowComingSoonInfoCommand extends ViewCommand<MainView<M>> {
        public ShowComingSoonInfoCommand() {
            super("showComingSoonInfo", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView<M> mainMvpView) {
            mainMvpView.showComingSoonInfo();
        }
    }

    /**
     * Single-state like SetDataCommand, so a pending sign-out clears earlier queued commands.
     */
    public class SignOutCommand extends ViewCommand<MainView<M>> {
        public SignOutCommand() {
            super("signOut", SingleStateStrategy.class);
        }

        @Override
        public void apply(MainView<M> mainMvpView) {
            mainMvpView.signOut();
        }
    }
}
