/*
 * Moxy view state that sits between a presenter and its attached PinLockSignOutView instances.
 * Each call is wrapped in a command that records its arguments. The command is offered to the
 * queue through beforeApply, forwarded to every attached view, and then passed to afterApply. When
 * no view is attached, only beforeApply runs, so the queued command can be replayed to views that
 * attach later. How the queue keeps or drops each command depends on the strategy class named in
 * the command's constructor.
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

public class PinLockSignOutViewState extends MvpViewState<PinLockSignOutView> implements PinLockSignOutView {
    @Override
    public void signOut() {
        PinLockSignOutCommand pinLockSignOutCommand = new PinLockSignOutCommand();
        // beforeApply runs even when no view is attached; under SingleStateStrategy it clears the
        // queue and keeps only this command.
        this.viewCommands.beforeApply(pinLockSignOutCommand);
        if (!hasNotView()) {
            for (PinLockSignOutView pinLockView : this.views) {
                pinLockView.signOut();
            }
            // afterApply is reached only after delivery to at least one attached view.
            this.viewCommands.afterApply(pinLockSignOutCommand);
        }
    }

    /**
     * Command for signOut; it carries no arguments, and its tag and SingleStateStrategy decide how
     * the queue treats it.
     */
    public class PinLockSignOutCommand extends ViewCommand {
        public PinLockSignOutCommand() {
            super("signOut", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((PinLockSignOutView) view).signOut();
        }
    }

    @Override
    public void showError(Throwable throwable, ToastAlignment toastAlignment, ToastLength toastLength) {
        PinLockErrorToastCommand pinLockErrorToastCommand = new PinLockErrorToastCommand(throwable, toastAlignment, toastLength);
        this.viewCommands.beforeApply(pinLockErrorToastCommand);
        if (!hasNotView()) {
            for (PinLockSignOutView pinLockView : this.views) {
                pinLockView.showError(throwable, toastAlignment, toastLength);
            }
            // Under OneExecutionStateStrategy, afterApply removes the command once the attached
            // views have received it, so the error toast is not shown again when a view
            // reattaches.
            this.viewCommands.afterApply(pinLockErrorToastCommand);
        }
    }

    /**
     * Holds the arguments of one showError call: errorType keeps the alignment and errorInfo keeps
     * the length, and apply passes them back in that order.
     */
    public class PinLockErrorToastCommand extends ViewCommand {
        public final Throwable throwable;
        public final ToastAlignment errorType;
        public final ToastLength errorInfo;

        public PinLockErrorToastCommand(Throwable throwable, ToastAlignment toastAlignment, ToastLength toastLength) {
            super("showErrorToast", OneExecutionStateStrategy.class);
            this.throwable = throwable;
            this.errorType = toastAlignment;
            this.errorInfo = toastLength;
        }

        @Override
        public void apply(MvpView view) {
            ((PinLockSignOutView) view).showError(this.throwable, this.errorType, this.errorInfo);
        }
    }

    @Override
    public void goToPinLock() {
        GoToPinLockCommand goToPinLockCommand = new GoToPinLockCommand();
        this.viewCommands.beforeApply(goToPinLockCommand);
        if (!hasNotView()) {
            for (PinLockSignOutView pinLockView : this.views) {
                pinLockView.goToPinLock();
            }
            this.viewCommands.afterApply(goToPinLockCommand);
        }
    }

    /**
     * Command for goToPinLock; it has no arguments and runs once under OneExecutionStateStrategy.
     */
    public class GoToPinLockCommand extends ViewCommand {
        public GoToPinLockCommand() {
            super("goToPinLock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((PinLockSignOutView) view).goToPinLock();
        }
    }

    @Override
    public void applyTheme(ThemeMode appThemeType) {
        ApplyThemeCommand command = new ApplyThemeCommand(appThemeType);
        viewCommands.beforeApply(command);
        // With no views attached, the command stays queued from beforeApply and nothing is
        // forwarded.
        if (hasNotView()) {
            return;
        }
        for (PinLockSignOutView view : views) {
            view.applyTheme(appThemeType);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Unlike the other commands, this one is typed to the view, so apply needs no cast.
     */
    public class ApplyThemeCommand extends ViewCommand<PinLockSignOutView> {
        public final ThemeMode appThemeType;

        public ApplyThemeCommand(ThemeMode appThemeType) {
            super("applyTheme", OneExecutionStateStrategy.class);
            this.appThemeType = appThemeType;
        }

        @Override
        public void apply(PinLockSignOutView view) {
            view.applyTheme(appThemeType);
        }
    }
}
