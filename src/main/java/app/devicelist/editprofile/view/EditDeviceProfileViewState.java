/*
 * Moxy view state that turns each view call into a command. It records the command in the queue,
 * forwards the call to every attached view, and then lets the command's strategy update the queue.
 * Sign-out is kept as the only command, while error toasts, the pin-lock jump and theme changes
 * run once.
 */
package app.devicelist.editprofile.view;

import app.toast.ToastAlignment;
import app.toast.ToastLength;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class EditDeviceProfileViewState extends MvpViewState<EditDeviceProfileView> implements EditDeviceProfileView {

    @Override
    public void signOut() {
        SignOutCommand command = new SignOutCommand();
        // Recording comes first so that, when no view is attached, the command stays queued and
        // reaches a view that attaches later.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (EditDeviceProfileView v : views) {
            v.signOut();
        }

        // After delivery the strategy may drop the command; the single-state sign-out remains for
        // later views.
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable th, ToastAlignment position, ToastLength length) {
        ShowErrorToastCommand command = new ShowErrorToastCommand(th, position, length);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (EditDeviceProfileView v : views) {
            v.showError(th, position, length);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void goToPinLock() {
        GoToPinLockCommand command = new GoToPinLockCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (EditDeviceProfileView v : views) {
            v.goToPinLock();
        }

        viewCommands.afterApply(command);
    }

    /**
     * SingleStateStrategy clears the queue when this command is recorded, so a view attaching
     * after sign-out receives only this command.
     */
    public class SignOutCommand extends ViewCommand<EditDeviceProfileView> {
        public SignOutCommand() {
            super("signOut", SingleStateStrategy.class);
        }

        @Override
        public void apply(EditDeviceProfileView v) {
            v.signOut();
        }
    }

    /**
     * One-time execution removes the command from the queue once delivered, so a returning view
     * does not jump to the pin lock again.
     */
    public class GoToPinLockCommand extends ViewCommand<EditDeviceProfileView> {
        public GoToPinLockCommand() {
            super("goToPinLock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EditDeviceProfileView v) {
            v.goToPinLock();
        }
    }

    /**
     * Keeps the error, alignment and length so that a queued toast can be replayed with the same
     * arguments.
     */
    public class ShowErrorToastCommand extends ViewCommand<EditDeviceProfileView> {
        public final Throwable throwable;
        public final ToastAlignment position;
        public final ToastLength duration;

        public ShowErrorToastCommand(Throwable thrbl, ToastAlignment alignment, ToastLength length) {
            super("showErrorToast", OneExecutionStateStrategy.class);
            throwable = thrbl;
            position = alignment;
            duration = length;
        }

        @Override
        public void apply(EditDeviceProfileView v) {
            v.showError(throwable, position, duration);
        }

    }

    @Override
    public void applyTheme(app.theme.ThemeMode appThemeType) {
        // This anonymous command captures the theme mode for replay; unlike the others, it has no
        // named class.
        ViewCommand<EditDeviceProfileView> command = new ViewCommand<EditDeviceProfileView>("applyTheme", OneExecutionStateStrategy.class) {
            @Override
            public void apply(EditDeviceProfileView view) {
                view.applyTheme(appThemeType);
            }
        };
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EditDeviceProfileView view : views) {
            view.applyTheme(appThemeType);
        }
        viewCommands.afterApply(command);
    }
}
