/*
 * Implements CheckDeviceView as a Moxy view state that records calls as commands so that views
 * attaching later can be brought up to date. Every method runs in the same order. It builds a
 * command, hands it to viewCommands.beforeApply so its strategy can queue or drop it, and stops if
 * no view is attached. Otherwise it calls the method on each attached view, then calls afterApply
 * so the strategy can remove what was delivered. Each command's apply repeats the call when the
 * queue is replayed onto a view, and the strategy class passed to each command decides how it is
 * kept.
 */
package app.bluetooth.scan;

import app.toast.ToastAlignment;
import app.toast.ToastLength;
import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class CheckDeviceViewState<T> extends MvpViewState<CheckDeviceView<T>> implements CheckDeviceView<T> {

    /**
     * With OneExecutionStateStrategy the command is queued while no view is attached, delivered
     * once to the next view that attaches, and then removed by the strategy.
     */
    @Override
    public void showCheckSystemFragment(BleScanDeviceItem device) {
        ShowCheckSystemFragmentCommand command = new ShowCheckSystemFragmentCommand(device);
        viewCommands.beforeApply(command);

        // Returning here skips afterApply, so a queued command stays in the queue until a view
        // attaches; commands under SkipStrategy were never queued and are simply lost.
        if(hasNotView()) return;

        for (CheckDeviceView<T> view : views) {
            view.showCheckSystemFragment(device);
        }

        // afterApply lets the one-execution strategy drop the command now that it has been shown,
        // so it is not replayed on the next attach.
        viewCommands.afterApply(command);
    }

    /**
     * Keeps the item so a later replay passes the same reference the original call received.
     */
    public class ShowCheckSystemFragmentCommand extends ViewCommand {
        public final BleScanDeviceItem device;

        public ShowCheckSystemFragmentCommand(BleScanDeviceItem device) {
            super("showCheckSystemFragment", OneExecutionStateStrategy.class);
            this.device = device;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((CheckDeviceView)mvpView).showCheckSystemFragment(device);
        }
    }

    /**
     * signOut comes from a parent interface; its command uses SingleStateStrategy, so beforeApply
     * clears every queued command and a view attaching later receives only the sign-out.
     */
    @Override
    public void signOut() {
        // SignOutCommand carries no arguments, so every replayed sign-out is identical.
        SignOutCommand command = new SignOutCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for (CheckDeviceView<T> view : views) {
            view.signOut();
        }

        viewCommands.afterApply(command);
    }

    public class SignOutCommand extends ViewCommand {
        public SignOutCommand() {
            super("signOut", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((CheckDeviceView)mvpView).signOut();
        }
    }

    /**
     * With SkipStrategy the command is not queued: it reaches only views attached at this moment,
     * and a view attaching later never sees the pairing-mode message.
     */
    @Override
    public void showPutSystemToPairingModeMessage() {
        ShowPutSystemToPairingModeCommand command = new ShowPutSystemToPairingModeCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for (CheckDeviceView<T> view : views) {
            view.showPutSystemToPairingModeMessage();
        }

        viewCommands.afterApply(command);
    }

    public class ShowPutSystemToPairingModeCommand extends ViewCommand {
        public ShowPutSystemToPairingModeCommand() {
            super("showPutSystemToPairingModeMessage", SkipStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((CheckDeviceView)mvpView).showPutSystemToPairingModeMessage();
        }
    }

    /**
     * showGpsPermission, showBluetoothEnable and showGpsEnable share OneExecutionStateStrategy: if
     * called with no view attached, the request waits in the queue and fires once on the next
     * attach.
     */
    @Override
    public void showGpsPermission() {
        ShowGpsPermissionCommand command = new ShowGpsPermissionCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for (CheckDeviceView<T> view : views) {
            view.showGpsPermission();
        }

        viewCommands.afterApply(command);
    }

    public class ShowGpsPermissionCommand extends ViewCommand {
        public ShowGpsPermissionCommand() {
            super("showGpsPermission", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((CheckDeviceView)mvpView).showGpsPermission();
        }
    }

    /**
     * Bonded, not-bonded, bonding, forget-device and boot-mode messages all use SkipStrategy, so
     * each one is shown only if a view is attached when the presenter calls it.
     */
    @Override
    public void showBondedMessage() {
        ShowBondedCommand command = new ShowBondedCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for (CheckDeviceView<T> view : views) {
            view.showBondedMessage();
        }

        viewCommands.afterApply(command);
    }

    public class ShowBondedCommand extends ViewCommand {
        public ShowBondedCommand() {
            super("showBondedMessage", SkipStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((CheckDeviceView)mvpView).showBondedMessage();
        }
    }

    @Override
    public void showNotBondedMessage() {
        ShowNotBondedCommand command = new ShowNotBondedCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for (CheckDeviceView<T> view : views) {
            view.showNotBondedMessage();
        }

        viewCommands.afterApply(command);
    }

    public class ShowNotBondedCommand extends ViewCommand {
        public ShowNotBondedCommand() {
            super("showNotBondedMessage", SkipStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((CheckDeviceView)mvpView).showNotBondedMessage();
        }
    }

    @Override
    public void showBluetoothEnable() {
        ShowBluetoothEnableCommand command = new ShowBluetoothEnableCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for (CheckDeviceView<T> view : views) {
            view.showBluetoothEnable();
        }

        viewCommands.afterApply(command);
    }

    public class ShowBluetoothEnableCommand extends ViewCommand {
        public ShowBluetoothEnableCommand() {
            super("showBluetoothEnable", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((CheckDeviceView)mvpView).showBluetoothEnable();
        }
    }

    @Override
    public void showForgetDeviceFromMobilePhoneMessage() {
        ShowForgetDeviceCommand command = new ShowForgetDeviceCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for (CheckDeviceView<T> view : views) {
            view.showForgetDeviceFromMobilePhoneMessage();
        }

        viewCommands.afterApply(command);
    }

    public class ShowForgetDeviceCommand extends ViewCommand {
        public ShowForgetDeviceCommand() {
            super("showForgetDeviceFromMobilePhoneMessage", SkipStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((CheckDeviceView)mvpView).showForgetDeviceFromMobilePhoneMessage();
        }
    }

    /**
     * The command's tag is "showErrorToast" rather than the method name; under
     * OneExecutionStateStrategy the tag only labels it, and the error reaches the next view once
     * if none is attached now.
     */
    @Override
    public void showError(Throwable error, ToastAlignment errorType, ToastLength errorDetails) {
        ShowErrorToastCommand command = new ShowErrorToastCommand(error, errorType, errorDetails);
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for (CheckDeviceView<T> view : views) {
            view.showError(error, errorType, errorDetails);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Keeps the throwable and both toast settings so that a replay shows the same error with the
     * same alignment and length.
     */
    public class ShowErrorToastCommand extends ViewCommand {
        public final Throwable error;
        public final ToastAlignment errorType;
        public final ToastLength errorDetails;

        public ShowErrorToastCommand(Throwable error, ToastAlignment errorType, ToastLength errorDetails) {
            super("showErrorToast", OneExecutionStateStrategy.class);
            this.error = error;
            this.errorType = errorType;
            this.errorDetails = errorDetails;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((CheckDeviceView)mvpView).showError(error, errorType, errorDetails);
        }
    }

    /**
     * SingleStateStrategy clears the queue before adding this command, so after setData only this
     * data is replayed to a new view; an earlier pending command, such as a queued GPS permission
     * request, is dropped.
     */
    @Override
    public void setData(T data) {
        SetDataCommand command = new SetDataCommand(data);
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for (CheckDeviceView<T> view : views) {
            view.setData(data);
        }

        viewCommands.afterApply(command);
    }

    public class SetDataCommand extends ViewCommand {
        public final T data;

        public SetDataCommand(T data) {
            super("setData", SingleStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((CheckDeviceView)mvpView).setData(data);
        }
    }

    @Override
    public void showSystemIsInBootModeMessage() {
        ShowSystemIsInBootModeCommand command = new ShowSystemIsInBootModeCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for (CheckDeviceView<T> view : views) {
            view.showSystemIsInBootModeMessage();
        }

        viewCommands.afterApply(command);
    }

    public class ShowSystemIsInBootModeCommand extends ViewCommand {
        public ShowSystemIsInBootModeCommand() {
            super("showSystemIsInBootModeMessage", SkipStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((CheckDeviceView)mvpView).showSystemIsInBootModeMessage();
        }
    }

    @Override
    public void showBondingMessage() {
        ShowBondingCommand command = new ShowBondingCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for (CheckDeviceView<T> view : views) {
            view.showBondingMessage();
        }

        viewCommands.afterApply(command);
    }

    public class ShowBondingCommand extends ViewCommand {
        public ShowBondingCommand() {
            super("showBondingMessage", SkipStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((CheckDeviceView)mvpView).showBondingMessage();
        }
    }

    @Override
    public void showGpsEnable() {
        ShowGpsEnableCommand command = new ShowGpsEnableCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for (CheckDeviceView<T> view : views) {
            view.showGpsEnable();
        }

        viewCommands.afterApply(command);
    }

    public class ShowGpsEnableCommand extends ViewCommand {
        public ShowGpsEnableCommand() {
            super("showGpsEnable", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((CheckDeviceView)mvpView).showGpsEnable();
        }
    }

    /**
     * applyTheme comes from a parent interface; unlike the other methods it builds an anonymous
     * command typed on CheckDeviceView<T>, so apply needs no cast, and it is delivered once under
     * OneExecutionStateStrategy.
     */
    @Override
    public void applyTheme(app.theme.ThemeMode appThemeType) {
        // The command captures appThemeType, so a replay applies the theme requested at call time.
        ViewCommand<CheckDeviceView<T>> command = new ViewCommand<CheckDeviceView<T>>("applyTheme", OneExecutionStateStrategy.class) {
            @Override
            public void apply(CheckDeviceView<T> view) {
                view.applyTheme(appThemeType);
            }
        };
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CheckDeviceView<T> view : views) {
            view.applyTheme(appThemeType);
        }
        viewCommands.afterApply(command);
    }
}
