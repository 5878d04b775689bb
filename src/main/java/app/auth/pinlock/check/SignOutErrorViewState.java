/*
 * Moxy view state for SignOutErrorView with the same record-then-forward shape as the pin-lock
 * view state. Each call becomes a command, goes through beforeApply, reaches every attached view,
 * and then goes through afterApply. With no view attached only beforeApply runs, which leaves the
 * command queued for views that attach later.
 */
package app.auth.pinlock.check;

import app.theme.ThemeMode;
import app.toast.ToastAlignment;
import app.toast.ToastLength;
import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class SignOutErrorViewState extends MvpViewState<SignOutErrorView> implements SignOutErrorView {
    @Override
    public void signOut() {
        SignOutCommand signOutCommand = new SignOutCommand();
        // SingleStateStrategy clears earlier queued commands here, so after signOut the queue
        // holds only this command.
        this.viewCommands.beforeApply(signOutCommand);
        if (!hasNotView()) {
            for (SignOutErrorView signOutErrorView : this.views) {
                signOutErrorView.signOut();
            }
            this.viewCommands.afterApply(signOutCommand);
        }
    }

    /**
     * Command for signOut; it carries no arguments.
     */
    public class SignOutCommand extends ViewCommand {
        public SignOutCommand() {
            super("signOut", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((SignOutErrorView) view).signOut();
        }
    }

    @Override
    public void showError(Throwable throwable, ToastAlignment toastAlignment, ToastLength toastLength) {
        SignOutErrorToastCommand signOutErrorToastCommand = new SignOutErrorToastCommand(throwable, toastAlignment, toastLength);
        this.viewCommands.beforeApply(signOutErrorToastCommand);
        if (!hasNotView()) {
            for (SignOutErrorView signOutErrorView : this.views) {
                signOutErrorView.showError(throwable, toastAlignment, toastLength);
            }
            // OneExecutionStateStrategy drops this command from the queue after delivery, so views
            // that reattach do not see the toast again.
            this.viewCommands.afterApply(signOutErrorToastCommand);
        }
    }

    /**
     * Captures the throwable, the alignment (errorType) and the length (errorInfo) of one
     * showError call.
     */
    public class SignOutErrorToastCommand extends ViewCommand {
        public final Throwable throwable;
        public final ToastAlignment errorType;
        public final ToastLength errorInfo;

        public SignOutErrorToastCommand(Throwable throwable, ToastAlignment toastAlignment, ToastLength toastLength) {
            super("showErrorToast", OneExecutionStateStrategy.class);
            this.throwable = throwable;
            this.errorType = toastAlignment;
            this.errorInfo = toastLength;
        }

        @Override
        public void apply(MvpView view) {
            ((SignOutErrorView) view).showError(this.throwable, this.errorType, this.errorInfo);
        }
    }

    @Override
    public void applyTheme(ThemeMode appThemeType) {
        ApplyThemeCommand command = new ApplyThemeCommand(appThemeType);
        viewCommands.beforeApply(command);
        // With no views attached, the command stays queued and nothing is forwarded.
        if (hasNotView()) {
            return;
        }
        for (SignOutErrorView view : views) {
            view.applyTheme(appThemeType);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Typed to SignOutErrorView, so apply calls applyTheme without a cast.
     */
    public class ApplyThemeCommand extends ViewCommand<SignOutErrorView> {
        public final ThemeMode appThemeType;

        public ApplyThemeCommand(ThemeMode appThemeType) {
            super("applyTheme", OneExecutionStateStrategy.class);
            this.appThemeType = appThemeType;
        }

        @Override
        public void apply(SignOutErrorView view) {
            view.applyTheme(appThemeType);
        }
    }
}
