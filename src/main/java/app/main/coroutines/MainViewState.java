/*
 * A Moxy view-state proxy for MainView that sits between the presenter and the real views. Each
 * view method wraps its arguments in a command object, hands it to viewCommands, and forwards the
 * call to every attached view only when at least one view exists. The commands stored in
 * viewCommands are what Moxy replays onto a view that attaches later, so a call made while no view
 * is attached is kept, not lost. Each command's strategy class decides how long it stays in that
 * queue.
 */
package app.main.coroutines;

import app.theme.ThemeMode;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

import app.toast.ToastAlignment;
import app.toast.ToastLength;

public class MainViewState extends MvpViewState<MainView> implements MainView {
    @Override
    public void signOut() {
        // The command is registered before the view check, so a sign-out issued while detached is
        // still replayed when a view attaches.
        SignOutCommand currentCommand = new SignOutCommand();
        viewCommands.beforeApply(currentCommand);
        // With no view attached the method returns before afterApply, leaving the command only in
        // the queue.
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.signOut();
        }
        // afterApply runs after every attached view has handled the call, which lets a one-shot
        // strategy drop the command once it has been delivered.
        viewCommands.afterApply(currentCommand);
    }

    /**
     * Unlike the other commands, this one uses SingleStateStrategy, so queuing it replaces
     * whatever commands were stored before it.
     */
    public class SignOutCommand extends ViewCommand<MainView> {
        public SignOutCommand() {
            super("signOut", SingleStateStrategy.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.signOut();
        }
    }

    @Override
    public void showError(Throwable throwable, ToastAlignment errorType, ToastLength errorDuration) {
        // The throwable, alignment and duration are captured in the command so a replay shows the
        // same toast.
        ErrorToastCommand currentCommand = new ErrorToastCommand(throwable, errorType, errorDuration);
        viewCommands.beforeApply(currentCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.showError(throwable, errorType, errorDuration);
        }
        viewCommands.afterApply(currentCommand);
    }

    /**
     * The command's tag is "showErrorToast", while the method it calls is showError. Each error is
     * shown once and then removed from the queue.
     */
    public class ErrorToastCommand extends ViewCommand<MainView> {
        public final Throwable error;
        public final ToastAlignment errorType;
        public final ToastLength errorDuration;

        public ErrorToastCommand(Throwable error, ToastAlignment errorType, ToastLength errorDuration) {
            super("showErrorToast", OneExecutionStateStrategy.class);
            this.error = error;
            this.errorType = errorType;
            this.errorDuration = errorDuration;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showError(error, errorType, errorDuration);
        }
    }

    @Override
    public void goToPinLock() {
        GoToPinLockCommand currentCommand = new GoToPinLockCommand();
        viewCommands.beforeApply(currentCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.goToPinLock();
        }
        viewCommands.afterApply(currentCommand);
    }

    public class GoToPinLockCommand extends ViewCommand<MainView> {
        public GoToPinLockCommand() {
            super("goToPinLock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.goToPinLock();
        }
    }

    @Override
    public void showClickBackAgain() {
        ShowClickBackAgainCommand currentCommand = new ShowClickBackAgainCommand();
        viewCommands.beforeApply(currentCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.showClickBackAgain();
        }
        viewCommands.afterApply(currentCommand);
    }

    public class ShowClickBackAgainCommand extends ViewCommand<MainView> {
        public ShowClickBackAgainCommand() {
            super("showClickBackAgain", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showClickBackAgain();
        }
    }

    @Override
    public void closeApp() {
        CloseAppCommand currentCommand = new CloseAppCommand();
        viewCommands.beforeApply(currentCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.closeApp();
        }
        viewCommands.afterApply(currentCommand);
    }

    public class CloseAppCommand extends ViewCommand<MainView> {
        public CloseAppCommand() {
            super("closeApp", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.closeApp();
        }
    }

    @Override
    public void applyTheme(ThemeMode appThemeType) {
        // The theme value is kept in the command so a view attaching later receives the same
        // theme.
        ApplyThemeCommand command = new ApplyThemeCommand(appThemeType);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.applyTheme(appThemeType);
        }
        viewCommands.afterApply(command);
    }

    public class ApplyThemeCommand extends ViewCommand<MainView> {
        public final ThemeMode appThemeType;

        public ApplyThemeCommand(ThemeMode appThemeType) {
            super("applyTheme", OneExecutionStateStrategy.class);
            this.appThemeType = appThemeType;
        }

        @Override
        public void apply(MainView view) {
            view.applyTheme(appThemeType);
        }
    }
}
