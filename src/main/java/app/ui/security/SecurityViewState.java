/*
 * Moxy view state for the security screen that turns each view call into a queued command.
 * viewCommands first records the command by its strategy. The call is then forwarded to every
 * attached view, and afterwards the queue is told the command ran. When no view is attached, the
 * command stays queued and is replayed when a view attaches. Error toast, pin-lock navigation and
 * theme use OneExecutionStateStrategy, so each runs once; signOut uses SingleStateStrategy.
 */
package app.ui.security;

import app.theme.ThemeMode;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

import app.toast.ToastAlignment;
import app.toast.ToastLength;

public class SecurityViewState extends MvpViewState<app.ui.security.SecurityView> implements SecurityView {
    @Override
    public void showError(Throwable throwable, ToastAlignment toastAlignment, ToastLength toastLength) {
        SecurityViewState.ShowErrorToastCommand command = new SecurityViewState.ShowErrorToastCommand(throwable, toastAlignment, toastLength);
        // Recording comes before the attached check, so a command issued while the screen is
        // detached is still kept.
        viewCommands.beforeApply(command);
        // hasNotView is true when no view is attached. The method then leaves the command in the
        // queue and skips afterApply.
        if (hasNotView()) {
            return;
        }
        for (SecurityView view : views) {
            view.showError(throwable, toastAlignment, toastLength);
        }
        // For a one-execution command, this removes it from the queue, because all attached views
        // have just handled it.
        viewCommands.afterApply(command);
    }

    public class ShowErrorToastCommand extends ViewCommand<SecurityView> {
        public final Throwable error;
        public final ToastAlignment source;
        public final ToastLength info;

        public ShowErrorToastCommand(Throwable error, ToastAlignment toastAlignment, ToastLength toastLength) {
            // The "showErrorToast" tag plus the one-execution strategy mean the same error is not
            // shown again when the view reattaches.
            super("showErrorToast", OneExecutionStateStrategy.class);
            this.error = error;
            this.source = toastAlignment;
            this.info = toastLength;
        }

        @Override
        public void apply(SecurityView mvpView) {
            mvpView.showError(error, source, info);
        }
    }

    @Override
    public void signOut() {
        // signOut is queued with SingleStateStrategy, which discards every other pending command
        // first.
        SecurityViewState.SignOutCommand command = new SecurityViewState.SignOutCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SecurityView view : views) {
            view.signOut();
        }
        viewCommands.afterApply(command);
    }

    public class SignOutCommand extends ViewCommand<SecurityView> {
        public SignOutCommand() {
            // Under SingleStateStrategy, afterApply leaves the command queued. Every view that
            // attaches later also receives signOut, and nothing queued earlier survives.
            super("signOut", SingleStateStrategy.class);
        }

        @Override
        public void apply(SecurityView mvpView) {
            mvpView.signOut();
        }
    }
    @Override
    public void goToPinLock() {
        // If no view is attached, navigation to the pin lock is queued and runs once, on the next
        // attach.
        SecurityViewState.GoToPinLockCommand command = new SecurityViewState.GoToPinLockCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SecurityView view : views) {
            view.goToPinLock();
        }
        viewCommands.afterApply(command);
    }

    public class GoToPinLockCommand extends ViewCommand<SecurityView> {
        public GoToPinLockCommand() {
            // One-execution: the navigation is dropped from the queue after it has reached a view,
            // so a reattached view is not sent to the pin lock again.
            super("goToPinLock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SecurityView mvpView) {
            mvpView.goToPinLock();
        }
    }

    @Override
    public void applyTheme(ThemeMode appThemeType) {
        // The ThemeMode is stored in the command, so a deferred delivery applies the value passed
        // here and not a later one.
        ApplyThemeCommand command = new ApplyThemeCommand(appThemeType);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SecurityView view : views) {
            view.applyTheme(appThemeType);
        }
        viewCommands.afterApply(command);
    }

    public class ApplyThemeCommand extends ViewCommand<SecurityView> {
        public final ThemeMode appThemeType;

        public ApplyThemeCommand(ThemeMode appThemeType) {
            // Queued one-shot: if the view is detached, the theme is applied on the next attach,
            // and it is not repeated after delivery.
            super("applyTheme", OneExecutionStateStrategy.class);
            this.appThemeType = appThemeType;
        }

        @Override
        public void apply(SecurityView view) {
            view.applyTheme(appThemeType);
        }
    }
}
