/*
 * Queues and forwards every MainView call for Moxy, so a presenter can issue commands whether or
 * not a screen is attached. Each method wraps its arguments in a command and passes it to
 * viewCommands.beforeApply so the strategy records it. If no view is attached it returns early;
 * otherwise it calls the same method on each attached view and then calls afterApply so the
 * strategy can drop the command. Commands still queued when a view attaches are replayed through
 * their apply method. Every command except signOut uses the run-once strategy.
 */
package app.bluetooth.devicematching;

import androidx.annotation.NonNull;

import app.toast.ToastAlignment;
import app.toast.ToastLength;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class MainViewState extends MvpViewState<MainView> implements MainView {

    @Override
    public void signOut() {
        // SingleStateStrategy clears every queued command before adding this one. A view that
        // attaches after sign-out therefore replays only the sign-out, not earlier dialogs or
        // errors.
        SignOutCommand signOutCommand = new SignOutCommand();
        viewCommands.beforeApply(signOutCommand);

        // With no view attached, afterApply is skipped and the command stays queued, so it is
        // applied when a view attaches.
        if (hasNotView()) return;

        // Attached views are called directly here; the command's apply is the replay path for
        // views that attach later.
        for (MainView view : views) {
            view.signOut();
        }

        viewCommands.afterApply(signOutCommand);
    }

    /**
     * The tag "signOut" identifies this command in the queue; apply repeats the call on a view
     * restored later.
     */
    public class SignOutCommand extends ViewCommand<MainView> {
        public SignOutCommand() {
            super("signOut", SingleStateStrategy.class);
        }

        @Override
        public void apply(@NonNull MainView view) {
            view.signOut();
        }
    }

    @Override
    public void showDeviceAddedSuccessfully(String deviceName, String deviceAddress) {
        ShowDeviceAddedSuccessfullyCommand showDeviceAddedSuccessfullyCommand = new ShowDeviceAddedSuccessfullyCommand(deviceName, deviceAddress);
        viewCommands.beforeApply(showDeviceAddedSuccessfullyCommand);

        // For the run-once strategy, returning here keeps the success message queued until the
        // next view attaches, where it is shown once.
        if (hasNotView()) return;

        for (MainView view : views) {
            view.showDeviceAddedSuccessfully(deviceName, deviceAddress);
        }

        // Under the run-once strategy this removes the command, so a view attaching later does not
        // show the success message again.
        viewCommands.afterApply(showDeviceAddedSuccessfullyCommand);
    }

    /**
     * Keeps the name and address from the original call in final fields, so a replay shows exactly
     * those values.
     */
    public class ShowDeviceAddedSuccessfullyCommand extends ViewCommand<MainView> {
        public ShowDeviceAddedSuccessfullyCommand(String deviceName, String deviceAddress) {
            super("showDeviceAddedSuccessfully", OneExecutionStateStrategy.class);
            this.deviceName = deviceName;
            this.deviceAddress = deviceAddress;
        }

        public final String deviceName;
        public final String deviceAddress;

        @Override
        public void apply(@NonNull MainView view) {
            view.showDeviceAddedSuccessfully(deviceName, deviceAddress);
        }
    }

    @Override
    public void showError(Throwable error) {
        // Covers the one-argument showError declared by MainView; the three-argument toast
        // overload below gets its own command.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) return;

        for (MainView view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    public class ShowErrorCommand extends ViewCommand<MainView> {
        public ShowErrorCommand(Throwable error) {
            // The tag "showError" differs from the toast overload's "showErrorToast", so the two
            // overloads stay distinct commands in the queue.
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        public final Throwable error;

        @Override
        public void apply(@NonNull MainView view) {
            view.showError(error);
        }
    }

    @Override
    public void showConnectingDialog() {
        ShowConnectingDialogCommand showConnectingDialogCommand = new ShowConnectingDialogCommand();
        viewCommands.beforeApply(showConnectingDialogCommand);

        // When detached, the connecting dialog waits in the queue and is shown once on the next
        // attach, then dropped.
        if (hasNotView()) return;

        for (MainView view : views) {
            view.showConnectingDialog();
        }

        viewCommands.afterApply(showConnectingDialogCommand);
    }

    public class ShowConnectingDialogCommand extends ViewCommand<MainView> {
        public ShowConnectingDialogCommand() {
            super("showConnectingDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(@NonNull MainView view) {
            view.showConnectingDialog();
        }
    }

    /**
     * Overrides the toast variant of showError inherited through SignOutErrorView; source and
     * options carry the toast's alignment and length to each view.
     */
    @Override
    public void showError(Throwable error, ToastAlignment source, ToastLength options) {
        ShowErrorToastCommand showErrorToastCommand = new ShowErrorToastCommand(error, source, options);
        viewCommands.beforeApply(showErrorToastCommand);

        if (hasNotView()) return;

        for (MainView view : views) {
            view.showError(error, source, options);
        }

        viewCommands.afterApply(showErrorToastCommand);
    }

    public class ShowErrorToastCommand extends ViewCommand<MainView> {
        public ShowErrorToastCommand(Throwable error, ToastAlignment source, ToastLength options) {
            // The tag does not match the method name, which keeps it apart from the one-argument
            // showError command.
            super("showErrorToast", OneExecutionStateStrategy.class);
            this.error = error;
            this.source = source;
            this.options = options;
        }

        public final Throwable error;
        public final ToastAlignment source;
        public final ToastLength options;

        @Override
        public void apply(@NonNull MainView view) {
            view.showError(error, source, options);
        }
    }

    @Override
    public void showMain() {
        ShowMainCommand showMainCommand = new ShowMainCommand();
        viewCommands.beforeApply(showMainCommand);

        // A main-screen request made while detached is carried out once, when a view next
        // attaches.
        if (hasNotView()) return;

        for (MainView view : views) {
            view.showMain();
        }

        viewCommands.afterApply(showMainCommand);
    }

    public class ShowMainCommand extends ViewCommand<MainView> {
        public ShowMainCommand() {
            super("showMain", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(@NonNull MainView view) {
            view.showMain();
        }
    }

    @Override
    public void showAddDeviceToBluetoothGroup(long deviceId) {
        // The class name drops the "show" prefix, but its tag below matches the method name
        // showAddDeviceToBluetoothGroup.
        AddDeviceToBluetoothGroupCommand addDeviceToBluetoothGroupCommand = new AddDeviceToBluetoothGroupCommand(deviceId);
        viewCommands.beforeApply(addDeviceToBluetoothGroupCommand);

        if (hasNotView()) return;

        for (MainView view : views) {
            view.showAddDeviceToBluetoothGroup(deviceId);
        }

        viewCommands.afterApply(addDeviceToBluetoothGroupCommand);
    }

    public class AddDeviceToBluetoothGroupCommand extends ViewCommand<MainView> {
        public AddDeviceToBluetoothGroupCommand(long deviceId) {
            super("showAddDeviceToBluetoothGroup", OneExecutionStateStrategy.class);
            // deviceId is a primitive long captured at call time, so a replay passes the same id.
            this.deviceId = deviceId;
        }

        public final long deviceId;

        @Override
        public void apply(@NonNull MainView view) {
            view.showAddDeviceToBluetoothGroup(deviceId);
        }
    }

    @Override
    public void applyTheme(app.theme.ThemeMode appThemeType) {
        // Built as an anonymous command instead of a named inner class, capturing appThemeType for
        // replay; applyTheme is inherited through SignOutErrorView.
        ViewCommand<MainView> command = new ViewCommand<MainView>("applyTheme", OneExecutionStateStrategy.class) {
            @Override
            public void apply(MainView view) {
                view.applyTheme(appThemeType);
            }
        };
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.applyTheme(appThemeType);
        }
        // After this, a view that attaches later does not receive the theme through the queue;
        // only a call made while detached is replayed.
        viewCommands.afterApply(command);
    }
}
