/*
 * Moxy view state for the PIN screen. Each PinLockView call becomes a command that is recorded in
 * the command queue and then run on every attached view. The strategy on each command decides what
 * stays queued for views that attach later, so screen state comes back after recreation while
 * one-off navigation does not repeat. The interface's own calls share apply; applyTheme and
 * showError repeat the same steps with their own command classes.
 */
package app.pinlock2;

import app.toast.ToastLength;
import app.toast.ToastAlignment;
import app.theme.ThemeMode;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategy;

public class PinLockViewState extends MvpViewState<PinLockView> implements PinLockView {

    /**
     * beforeApply runs first, so the command is queued even when no view is attached. The early
     * return skips afterApply, so a one-execution command stays queued until a view attaches and
     * receives it.
     */
    private void apply(ViewCommand<PinLockView> command) {
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PinLockView view : views) {
            command.apply(view);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showPinLock(boolean cancelable, String correctPinCode) {
        // A later showPinLock call removes the earlier queued one, so a recreated view gets only
        // the latest cancelable flag and PIN.
        apply(new Command("showPinLock", AddToEndSingleStrategy.class) {
            @Override
            public void apply(PinLockView view) {
                view.showPinLock(cancelable, correctPinCode);
            }
        });
    }

    @Override
    public void showPinCreation() {
        // This is a separate command from showPinLock, so once both have been called, both stay
        // queued and are replayed in call order.
        apply(new Command("showPinCreation", AddToEndSingleStrategy.class) {
            @Override
            public void apply(PinLockView view) {
                view.showPinCreation();
            }
        });
    }

    @Override
    public void goToUnlockedActivity() {
        apply(new Command("goToUnlockedActivity", OneExecutionStateStrategy.class) {
            @Override
            public void apply(PinLockView view) {
                view.goToUnlockedActivity();
            }
        });
    }

    @Override
    public void setFinishResultFail() {
        apply(new Command("setFinishResultFail", OneExecutionStateStrategy.class) {
            @Override
            public void apply(PinLockView view) {
                view.setFinishResultFail();
            }
        });
    }

    @Override
    public void returnToAppStartScreen() {
        apply(new Command("returnToAppStartScreen", OneExecutionStateStrategy.class) {
            @Override
            public void apply(PinLockView view) {
                view.returnToAppStartScreen();
            }
        });
    }

    @Override
    public void closeApp() {
        apply(new Command("closeApp", OneExecutionStateStrategy.class) {
            @Override
            public void apply(PinLockView view) {
                view.closeApp();
            }
        });
    }

    /**
     * Common base that carries the tag and strategy for the anonymous commands above.
     */
    public abstract static class Command extends ViewCommand<PinLockView> {
        public Command(String tag, Class<? extends StateStrategy> strategy) {
            super(tag, strategy);
        }
    }

    @Override
    public void applyTheme(ThemeMode appThemeType) {
        // The command here only feeds the queue; attached views are called directly with the same
        // theme.
        ApplyThemeCommand command = new ApplyThemeCommand(appThemeType);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PinLockView view : views) {
            view.applyTheme(appThemeType);
        }
        viewCommands.afterApply(command);
    }

    public class ApplyThemeCommand extends ViewCommand<PinLockView> {
        public final ThemeMode appThemeType;

        public ApplyThemeCommand(ThemeMode appThemeType) {
            // One-execution, so a theme change is delivered once and not replayed to a view that
            // attaches after it ran.
            super("applyTheme", OneExecutionStateStrategy.class);
            this.appThemeType = appThemeType;
        }

        @Override
        public void apply(PinLockView view) {
            view.applyTheme(appThemeType);
        }
    }

    @Override
    public void showError(Throwable throwable, ToastAlignment toastGravity, ToastLength toastDuration) {
        ShowErrorToastCommand command = new ShowErrorToastCommand(throwable, toastGravity, toastDuration);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PinLockView view : views) {
            view.showError(throwable, toastGravity, toastDuration);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorToastCommand extends ViewCommand<PinLockView> {
        public final Throwable throwable;
        public final ToastAlignment toastGravity;
        public final ToastLength toastDuration;

        public ShowErrorToastCommand(Throwable throwable, ToastAlignment toastGravity, ToastLength toastDuration) {
            // Its tag is showErrorToast rather than the method name. The error is shown once and
            // not replayed after recreation.
            super("showErrorToast", OneExecutionStateStrategy.class);
            this.throwable = throwable;
            this.toastGravity = toastGravity;
            this.toastDuration = toastDuration;
        }

        @Override
        public void apply(PinLockView view) {
            view.showError(throwable, toastGravity, toastDuration);
        }
    }
}
