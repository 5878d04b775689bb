/*
 * Records and forwards view commands for the control screen through Moxy. Each public method wraps
 * its call in a command and lets the command queue note it according to that command's strategy.
 * While no view is attached it returns early; otherwise it calls every attached view and then
 * tells the queue the command ran. Queued commands are replayed to views that attach later, so a
 * sign-out or error raised without a view still reaches the next one.
 */
package app.settings.control.state;

import app.toast.ToastAlignment;
import app.toast.ToastLength;
import app.theme.ThemeMode;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class AppControlViewState extends MvpViewState<AppControlMvpView> implements AppControlMvpView {

    @Override
    public void signOut() {
        SignOutCommand signOutCommand = new SignOutCommand();
        // beforeApply runs even when no view is attached, which lets the command wait in the queue
        // for the next view.
        viewCommands.beforeApply(signOutCommand);
        if (hasNotView()) {
            return;
        }
        views.forEach((appProfileMvpView) -> {
            appProfileMvpView.signOut();
        });
        // afterApply lets the strategy drop commands meant to run once. On the early return this
        // step is skipped, so those commands stay queued.
        viewCommands.afterApply(signOutCommand);
    }

    @Override
    public void showError(Throwable throwable,
                               ToastAlignment position,
                               ToastLength duration) {
        ShowErrorToastCommand showErrorToastCommand = new ShowErrorToastCommand(throwable, position, duration);
        viewCommands.beforeApply(showErrorToastCommand);
        if (hasNotView()) {
            return;
        }
        views.forEach((appProfileMvpView) -> {
            appProfileMvpView.showError(throwable, position, duration);
        });
        viewCommands.afterApply(showErrorToastCommand);
    }

    @Override
    public void goToPinLock() {
        GoToPinLockCommand goToPinLockCommand = new GoToPinLockCommand();
        viewCommands.beforeApply(goToPinLockCommand);
        if (hasNotView()) {
            return;
        }
        views.forEach((appProfileMvpView) -> {
            appProfileMvpView.goToPinLock();
        });
        viewCommands.afterApply(goToPinLockCommand);
    }

    /**
     * Replays goToPinLock once; the one-execution strategy removes the command after it has been
     * applied.
     */
    public class GoToPinLockCommand extends ViewCommand<AppControlMvpView> {
        public GoToPinLockCommand() {
            super("goToPinLock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AppControlMvpView viewDefaultMvpView) {
            viewDefaultMvpView.goToPinLock();
        }
    }

    /**
     * Captures the error arguments so the same toast can be shown once to a view that attaches
     * after the error was raised.
     */
    public class ShowErrorToastCommand extends ViewCommand<AppControlMvpView> {
        public final Throwable throwable;
        public final ToastAlignment position;
        public final ToastLength duration;

        public ShowErrorToastCommand(Throwable throwable,
                                     ToastAlignment position,
                                     ToastLength duration) {
            super("showErrorToast", OneExecutionStateStrategy.class);
            this.throwable = throwable;
            this.position = position;
            this.duration = duration;
        }

        @Override
        public void apply(AppControlMvpView viewDefaultMvpView) {
            viewDefaultMvpView.showError(throwable, position, duration);
        }
    }

    /**
     * The single-state strategy clears every earlier queued command when this one is added, so a
     * view restored after sign-out sees only the sign-out.
     */
    public class SignOutCommand extends ViewCommand<AppControlMvpView> {

        public SignOutCommand() {
            super("signOut", SingleStateStrategy.class);
        }

        @Override
        public void apply(AppControlMvpView viewDefaultMvpView) {
            viewDefaultMvpView.signOut();
        }
    }

    @Override
    public void applyTheme(ThemeMode appThemeType) {
        ApplyThemeCommand command = new ApplyThemeCommand(appThemeType);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AppControlMvpView view : views) {
            view.applyTheme(appThemeType);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Theme changes are one-execution too, so once applied to a view they are not replayed on a
     * later attach.
     */
    public class ApplyThemeCommand extends ViewCommand<AppControlMvpView> {
        public final ThemeMode appThemeType;

        public ApplyThemeCommand(ThemeMode appThemeType) {
            super("applyTheme", OneExecutionStateStrategy.class);
            this.appThemeType = appThemeType;
        }

        @Override
        public void apply(AppControlMvpView view) {
            view.applyTheme(appThemeType);
        }
    }
}
