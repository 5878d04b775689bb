/*
 * Moxy view-state proxy for SplashView. Each method wraps its call in a ViewCommand, records it in
 * viewCommands, forwards it to every attached view and then reports it as applied. The strategy
 * class given to each command decides whether it is kept and replayed to views that attach later.
 * Because of this, a call made while no view is attached can still reach the screen.
 */
package app.splash.state;

import app.theme.ThemeMode;

import app.toast.ToastAlignment;
import app.toast.ToastLength;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class SplashViewState extends MvpViewState<SplashView> implements SplashView {

    /**
     * Every method in this class follows the same order: build the command, call beforeApply, stop
     * if no view is attached, call each view directly, then call afterApply.
     */
    @Override public void signOut() {
		SignOutCommand command = new SignOutCommand();
		// beforeApply runs before the view check, so the strategy can store the command even when
		// no view is attached and replay it on attach.
		viewCommands.beforeApply(command);

		// Returning here skips afterApply, so a one-execution command stays queued until a view
		// attaches.
		if (hasNotView()) { return; }

        for (SplashView view : views) {
	        view.signOut();
        }

		// afterApply lets the strategy drop commands that should run only once, such as
		// OneExecutionStateStrategy ones.
		viewCommands.afterApply(command);
	}

    public class SignOutCommand extends ViewCommand<SplashView> {
		public SignOutCommand() {
			// SingleStateStrategy clears every queued command before keeping this one, so sign-out
			// becomes the only command replayed afterwards.
			super("signOut", SingleStateStrategy.class);
		}

		@Override
		public void apply(SplashView mvpView) {
			mvpView.signOut();
		}
	}

	@Override public void showRootDeviceError() {
		ShowRootDeviceErrorCommand command = new ShowRootDeviceErrorCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) { return; }

        for (SplashView view : views) {
	        view.showRootDeviceError();
        }

		viewCommands.afterApply(command);
	}

    public class ShowRootDeviceErrorCommand extends ViewCommand<SplashView> {
		public ShowRootDeviceErrorCommand() {
			// AddToEndSingleStrategy keeps only the latest command with this tag, so repeated
			// calls are replayed once.
			super("showRootDeviceError", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(SplashView mvpView) {
			mvpView.showRootDeviceError();
		}
	}

	/**
	 * Its command class, OpenMainActivityCommand, is declared further down and uses the
	 * one-execution strategy like the other navigation commands.
	 */
	@Override public void openMainActivity() {
		OpenMainActivityCommand command = new OpenMainActivityCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) { return; }

        for (SplashView view : views) {
	        view.openMainActivity();
        }

		viewCommands.afterApply(command);
	}

	@Override public void startAnimation() {
		StartAnimationCommand command = new StartAnimationCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) { return; }

        for (SplashView view : views) {
	        view.startAnimation();
        }

		viewCommands.afterApply(command);
	}

    public class StartAnimationCommand extends ViewCommand<SplashView> {
		public StartAnimationCommand() {
			super("startAnimation", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(SplashView mvpView) {
			mvpView.startAnimation();
		}
	}

	@Override public void applyTheme(ThemeMode appThemeType) {
		ApplyThemeCommand command = new ApplyThemeCommand(appThemeType);
		viewCommands.beforeApply(command);

		if (hasNotView()) { return; }

        for (SplashView view : views) {
	        view.applyTheme(appThemeType);
        }

		viewCommands.afterApply(command);
	}

    public class ApplyThemeCommand extends ViewCommand<SplashView> {
	    public final ThemeMode appThemeType;
		public ApplyThemeCommand(ThemeMode appThemeType) {
			// The theme is applied once and is not replayed to views that attach later.
			super("applyTheme", OneExecutionStateStrategy.class);
			this.appThemeType = appThemeType;
	    }

		@Override
	    public void apply(SplashView mvpView) {
			mvpView.applyTheme(appThemeType);
		}
	}

	@Override public void showError(Throwable error, ToastAlignment position, ToastLength duration) {
		ShowErrorToastCommand command = new ShowErrorToastCommand(error, position, duration);
		viewCommands.beforeApply(command);

		if (hasNotView()) { return; }

        for (SplashView view : views) {
	        view.showError(error, position, duration);
        }

		viewCommands.afterApply(command);
	}

    public class ShowErrorToastCommand extends ViewCommand<SplashView> {
		/**
		 * The error and the toast settings are captured so the command can be applied later to a
		 * view that attaches after the call.
		 */
		public final Throwable error;
	    public final ToastAlignment position;
	    public final ToastLength duration;
		public ShowErrorToastCommand(Throwable error, ToastAlignment position, ToastLength duration) {
			super("showErrorToast", OneExecutionStateStrategy.class);
			this.error = error;
		    this.position = position;
		    this.duration = duration;
	    }

		@Override
	    public void apply(SplashView mvpView) {
			mvpView.showError(error, position, duration);
		}
	}

    public class OpenMainActivityCommand extends ViewCommand<SplashView> {
		public OpenMainActivityCommand() {
			super("openMainActivity", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(SplashView mvpView) {
			mvpView.openMainActivity();
		}
	}

	@Override public void openDeviceActivity() {
		OpenDeviceActivityCommand command = new OpenDeviceActivityCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) { return; }

        for (SplashView view : views) {
	        view.openDeviceActivity();
        }

		viewCommands.afterApply(command);
	}

    public class OpenDeviceActivityCommand extends ViewCommand<SplashView> {
		public OpenDeviceActivityCommand() {
			super("openDeviceActivity", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(SplashView mvpView) {
			mvpView.openDeviceActivity();
		}
	}

	@Override public void openLoginActivity() {
		OpenLoginActivityCommand command = new OpenLoginActivityCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) { return; }

        for (SplashView view : views) {
	        view.openLoginActivity();
        }

		viewCommands.afterApply(command);
	}

    public class OpenLoginActivityCommand extends ViewCommand<SplashView> {
		public OpenLoginActivityCommand() {
			super("openLoginActivity", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(SplashView mvpView) {
			mvpView.openLoginActivity();
		}
	}
}
