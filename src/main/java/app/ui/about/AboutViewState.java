/*
 * Moxy view state that sits in front of the about screen's views. Each view method builds a
 * command and lets viewCommands record it under the command's strategy. If any view is attached,
 * it then calls the method on each attached view and marks the command applied. Commands kept in
 * viewCommands are replayed to a view when it attaches, so calls made while no view is shown are
 * not lost. Error toasts, pin-lock navigation and theme changes are one-shot; sign-out uses a
 * single-state strategy.
 */
package app.ui.about;

import app.theme.ThemeMode;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

import app.toast.ToastAlignment;
import app.toast.ToastLength;

public class AboutViewState extends MvpViewState<AboutView> implements AboutView {
    @Override
    public void showError(Throwable throwable, ToastAlignment toastAlignment, ToastLength toastLength) {
        ShowErrorToastCommand command = new ShowErrorToastCommand(throwable, toastAlignment, toastLength);
        // beforeApply must run before the attached check, so the command is queued even when no
        // view is there to receive it.
        viewCommands.beforeApply(command);
        // With no view attached, the method returns before afterApply. The one-shot command stays
        // queued and is delivered on the next attach.
        if (hasNotView()) {
            return;
        }
        for (AboutView view : views) {
            view.showError(throwable, toastAlignment, toastLength);
        }
        // Under OneExecutionStateStrategy, this removes the command from the queue, because every
        // attached view has already run it.
        viewCommands.afterApply(command);
    }

    public class ShowErrorToastCommand extends ViewCommand<AboutView> {
        public final Throwable error;
        public final ToastAlignment source;
        public final ToastLength info;

        public ShowErrorToastCommand(Throwable error, ToastAlignment toastAlignment, ToastLength toastLength) {
            // "showErrorToast" is the tag that identifies this command in the queue. The
            // one-execution strategy drops the command after it has been delivered once.
            super("showErrorToast", OneExecutionStateStrategy.class);
            this.error = error;
            this.source = toastAlignment;
            this.info = toastLength;
        }

        @Override
        public void apply(AboutView mvpView) {
            mvpView.showError(error, source, info);
        }
    }

    @Override
    public void signOut() {
        SignOutCommand command = new SignOutCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AboutView view : views) {
            view.signOut();
        }
        viewCommands.afterApply(command);
    }

    public class SignOutCommand extends ViewCommand<AboutView> {
        public SignOutCommand() {
            // SingleStateStrategy clears every pending command and keeps only this one. A view
            // that attaches after sign-out therefore receives signOut alone, and it does so on
            // each attach.
            super("signOut", SingleStateStrategy.class);
        }

        @Override
        public void apply(AboutView mvpView) {
            mvpView.signOut();
        }
    }
    @Override
    public void goToPinLock() {
        GoToPinLockCommand command = new GoToPinLockCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AboutView view : views) {
            view.goToPinLock();
        }
        viewCommands.afterApply(command);
    }

    public class GoToPinLockCommand extends ViewCommand<AboutView> {
        public GoToPinLockCommand() {
            super("goToPinLock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AboutView mvpView) {
            mvpView.goToPinLock();
        }
    }

    @Override
    public void applyTheme(ThemeMode appThemeType) {
        // The command keeps the ThemeMode, so a view that attaches later still receives the theme
        // passed here.
        ApplyThemeCommand command = new ApplyThemeCommand(appThemeType);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AboutView view : views) {
            view.applyTheme(appThemeType);
        }
        viewCommands.afterApply(command);
    }

    public class ApplyThemeCommand extends ViewCommand<AboutView> {
        public final ThemeMode appThemeType;

        public ApplyThemeCommand(ThemeMode appThemeType) {
            super("applyTheme", OneExecutionStateStrategy.class);
            this.appThemeType = appThemeType;
        }

        @Override
        public void apply(AboutView view) {
            view.applyTheme(appThemeType);
        }
    }
}
