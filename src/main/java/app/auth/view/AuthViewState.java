/*
 * Moxy view state for the auth screen that records each view call as a command and forwards it to
 * the attached views. Each method builds its command and hands it to the command queue through
 * beforeApply. Only if at least one view is attached does it call every view and then report
 * afterApply. Commands still in the queue are replayed through their apply method when a view
 * attaches later. Sign-out uses SingleStateStrategy, so its command replaces what is queued, while
 * the other commands run once.
 */
package app.auth.view;

import app.theme.ThemeMode;
import app.toast.ToastAlignment;
import app.toast.ToastLength;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class AuthViewState extends MvpViewState<AuthView> implements AuthView {
    /**
     * On replay it calls goToPinLock on the view being attached; with the one-time strategy the
     * queue drops the command once it has been applied.
     */
    public class GoToPinLockCommand extends ViewCommand<AuthView> {
        public GoToPinLockCommand() {
            super("goToPinLock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AuthView authView) {
            authView.goToPinLock();
        }
    }

    /**
     * Carries the toast arguments for replay: screen holds the alignment and details holds the
     * length, passed back to showError in its parameter order.
     */
    public class ShowErrorToastCommand extends ViewCommand<AuthView> {
        public final ToastLength details;
        public final Throwable error;
        public final ToastAlignment screen;

        public ShowErrorToastCommand(Throwable th, ToastAlignment toastAlignment, ToastLength toastLength) {
            super("showErrorToast", OneExecutionStateStrategy.class);
            this.error = th;
            this.screen = toastAlignment;
            this.details = toastLength;
        }

        @Override
        public void apply(AuthView authView) {
            authView.showError(this.error, this.screen, this.details);
        }
    }

    /**
     * SingleStateStrategy clears the earlier queued commands and keeps only this one, so a view
     * attaching after sign-out receives just signOut.
     */
    public class SignOutCommand extends ViewCommand<AuthView> {
        public SignOutCommand() {
            super("signOut", SingleStateStrategy.class);
        }

        @Override
        public void apply(AuthView authView) {
            authView.signOut();
        }
    }

    @Override
    public void goToPinLock() {
        ViewCommand goToPinLockCommand = new GoToPinLockCommand();
        // The command is queued before the view check, so with no view attached it waits in the
        // queue for replay.
        this.viewCommands.beforeApply(goToPinLockCommand);
        if (!hasNotView()) {
            for (AuthView goToPinLock : this.views) {
                goToPinLock.goToPinLock();
            }
            // Reached only when views exist; with none, afterApply is skipped and the command
            // stays queued.
            this.viewCommands.afterApply(goToPinLockCommand);
        }
    }

    @Override
    public void showError(Throwable th, ToastAlignment toastAlignment, ToastLength toastLength) {
        ShowErrorToastCommand showErrorToastCommand = new ShowErrorToastCommand(th, toastAlignment, toastLength);
        this.viewCommands.beforeApply(showErrorToastCommand);
        if (!hasNotView()) {
            for (AuthView showError : this.views) {
                showError.showError(th, toastAlignment, toastLength);
            }
            this.viewCommands.afterApply(showErrorToastCommand);
        }
    }

    @Override
    public void signOut() {
        ViewCommand signOutCommand = new SignOutCommand();
        this.viewCommands.beforeApply(signOutCommand);
        if (!hasNotView()) {
            for (AuthView signOut : this.views) {
                signOut.signOut();
            }
            this.viewCommands.afterApply(signOutCommand);
        }
    }

    @Override
    public void applyTheme(ThemeMode appThemeType) {
        ApplyThemeCommand command = new ApplyThemeCommand(appThemeType);
        viewCommands.beforeApply(command);
        // Same flow written as an early return: with no view, the theme command stays queued for a
        // later view.
        if (hasNotView()) {
            return;
        }
        for (AuthView view : views) {
            view.applyTheme(appThemeType);
        }
        viewCommands.afterApply(command);
    }

    public class ApplyThemeCommand extends ViewCommand<AuthView> {
        public final ThemeMode appThemeType;

        public ApplyThemeCommand(ThemeMode appThemeType) {
            super("applyTheme", OneExecutionStateStrategy.class);
            this.appThemeType = appThemeType;
        }

        @Override
        public void apply(AuthView view) {
            view.applyTheme(appThemeType);
        }
    }
}
