/*
 * Moxy view state for BluetoothView that records and forwards sign-out, toast errors, the pin-lock
 * redirect and theme changes. Each method builds a command and registers it with
 * viewCommands.beforeApply. It returns at once if no view is attached, leaving the command to wait
 * for one. Otherwise it calls every attached view and then lets afterApply release the command.
 */
package app.ui.bluetooth.view;

import androidx.annotation.NonNull;

import app.toast.ToastAlignment;
import app.toast.ToastLength;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class BluetoothViewState extends MvpViewState<BluetoothView> implements BluetoothView {

    @Override
    public void signOut() {
        // SingleStateStrategy empties the queue before adding sign-out, so a later view replays
        // sign-out alone.
        SignOutCommand signOutCommand = new SignOutCommand();
        viewCommands.beforeApply(signOutCommand);

        if (hasNotView()) return;

        for (BluetoothView view : views) {
            view.signOut();
        }

        viewCommands.afterApply(signOutCommand);
    }

    public class SignOutCommand extends ViewCommand<BluetoothView> {
        public SignOutCommand() {
            super("signOut", SingleStateStrategy.class);
        }

        @Override
        public void apply(@NonNull BluetoothView view) {
            view.signOut();
        }
    }

    @Override
    public void showError(Throwable error, ToastAlignment source, ToastLength options) {
        ShowErrorToastCommand showErrorToastCommand = new ShowErrorToastCommand(error, source, options);
        viewCommands.beforeApply(showErrorToastCommand);

        if (hasNotView()) return;

        for (BluetoothView view : views) {
            view.showError(error, source, options);
        }

        viewCommands.afterApply(showErrorToastCommand);
    }

    public class ShowErrorToastCommand extends ViewCommand<BluetoothView> {
        public ShowErrorToastCommand(Throwable error, ToastAlignment source, ToastLength options) {
            // The tag "showErrorToast" names this command in the queue; under the run-once
            // strategy it is shown once and then removed.
            super("showErrorToast", OneExecutionStateStrategy.class);
            this.error = error;
            this.source = source;
            this.options = options;
        }

        public final Throwable error;
        public final ToastAlignment source;
        public final ToastLength options;

        @Override
        public void apply(@NonNull BluetoothView view) {
            view.showError(error, source, options);
        }
    }

    @Override
    public void goToPinLock() {
        GoToPinLockCommand goToPinLockCommand = new GoToPinLockCommand();
        viewCommands.beforeApply(goToPinLockCommand);

        // If no view is attached, the pin-lock redirect stays queued and runs once on the next
        // attach.
        if (hasNotView()) return;

        for (BluetoothView view : views) {
            view.goToPinLock();
        }

        // Removing the redirect here stops a view that attaches later from being sent to the pin
        // lock again.
        viewCommands.afterApply(goToPinLockCommand);
    }

    public class GoToPinLockCommand extends ViewCommand<BluetoothView> {
        public GoToPinLockCommand() {
            super("goToPinLock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(@NonNull BluetoothView view) {
            view.goToPinLock();
        }
    }

    @Override
    public void applyTheme(app.theme.ThemeMode appThemeType) {
        // An anonymous command capturing appThemeType for replay, used in place of a named inner
        // class.
        ViewCommand<BluetoothView> command = new ViewCommand<BluetoothView>("applyTheme", OneExecutionStateStrategy.class) {
            @Override
            public void apply(BluetoothView view) {
                view.applyTheme(appThemeType);
            }
        };
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (BluetoothView view : views) {
            view.applyTheme(appThemeType);
        }
        // The run-once strategy drops the theme command here, so only a change made while detached
        // is replayed.
        viewCommands.afterApply(command);
    }
}
