/*
 * Moxy view state for PinLockView. Each call becomes a command object that is queued by its
 * strategy, applied to every attached view, and then reported back to the queue. All three
 * commands use OneExecutionStateStrategy. A call made while no view is attached stays queued for
 * the next view to attach.
 */
package app.pin.lock;

import app.toast.ToastLength;
import app.toast.ToastAlignment;
import app.theme.ThemeMode;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PinLockViewState extends MvpViewState<PinLockView> implements PinLockView {

    @Override
    public void goToPinLock() {
        GoToPinLockCommand command = new GoToPinLockCommand();
        viewCommands.beforeApply(command);
        // Returning here skips afterApply, so the command stays in the queue for replay.
        if (hasNotView()) {
            return;
        }
        for (PinLockView view : views) {
            view.goToPinLock();
        }
        // afterApply lets the strategy update the queue now that the views have run the command.
        viewCommands.afterApply(command);
    }

    /**
     * Holds no arguments, so replaying it simply calls goToPinLock on the view being attached.
     */
    public class GoToPinLockCommand extends ViewCommand<PinLockView> {

        public GoToPinLockCommand() {
            super("goToPinLock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PinLockView view) {
            view.goToPinLock();
        }
    }

    @Override
    public void applyTheme(ThemeMode appThemeType) {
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
        /**
         * Captured when the call is made, so a replay applies the same theme.
         */
        public final ThemeMode appThemeType;

        public ApplyThemeCommand(ThemeMode appThemeType) {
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
        ShowErrorCommand command = new ShowErrorCommand(throwable, toastGravity, toastDuration);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PinLockView view : views) {
            view.showError(throwable, toastGravity, toastDuration);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<PinLockView> {
        /**
         * All three arguments are stored so that a delayed replay shows the same error with the
         * same alignment and duration.
         */
        public final Throwable throwable;
        public final ToastAlignment toastGravity;
        public final ToastLength toastDuration;

        public ShowErrorCommand(Throwable throwable, ToastAlignment toastGravity, ToastLength toastDuration) {
            super("showError", OneExecutionStateStrategy.class);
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
