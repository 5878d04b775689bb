/*
 * Moxy view state for DeviceView: each method wraps its call in a ViewCommand, records it with
 * beforeApply, forwards it to every attached view, then calls afterApply. With no view attached
 * the method returns after beforeApply, so the command stays queued and is replayed when a view
 * attaches. Each command's strategy decides what survives in that queue: single-state commands
 * replace everything queued, add-to-end-single replaces earlier commands with the same tag, and
 * one-execution commands are dropped once applied.
 */
package app.device.info;

import app.toast.ToastAlignment;
import app.toast.ToastLength;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class DeviceViewState<V> extends MvpViewState<DeviceView<V>> implements DeviceView<V> {

    @Override
    public void signOut() {
        // Single state clears the queue, so a view attaching later receives only the sign-out,
        // with no stale data or errors.
        SignOutCommand signOutCommand = new SignOutCommand();
        viewCommands.beforeApply(signOutCommand);

        // Returning here skips afterApply, and the recorded command waits for the next view to
        // attach.
        if (hasNotView()) return;

        for (DeviceView<V> view : views) {
            view.signOut();
        }

        viewCommands.afterApply(signOutCommand);
    }

    @Override
    public void showError(Throwable err) {
        // Also single state: an error replaces any queued data or loading state, so a reattached
        // view sees only the error.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(err);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) return;

        for (DeviceView<V> view : views) {
            view.showError(err);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Toast-style error that carries placement and duration; it uses one-execution so the toast is
     * not shown again on reattach.
     */
    public class ShowErrorToastCommand extends ViewCommand {
        public final Throwable throwable;
        public final ToastAlignment alignment;
        public final ToastLength length;

        public ShowErrorToastCommand(Throwable throwable, ToastAlignment alignment, ToastLength length) {
            super("showErrorToast", OneExecutionStateStrategy.class);
            this.throwable = throwable;
            this.alignment = alignment;
            this.length = length;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((DeviceView) mvpView).showError(this.throwable, this.alignment, this.length);
        }
    }

    @Override
    public void showError(Throwable err, ToastAlignment alignment, ToastLength length) {
        ShowErrorToastCommand showErrorToastCommand = new ShowErrorToastCommand(err, alignment, length);
        viewCommands.beforeApply(showErrorToastCommand);

        if (hasNotView()) return;

        for (DeviceView<V> view : views) {
            view.showError(err, alignment, length);
        }

        viewCommands.afterApply(showErrorToastCommand);
    }

    @Override
    public void showData(V data) {
        // New data replaces every queued command, including a pending error, so the view is left
        // with the latest data only.
        SetDataCommand setDataCommand = new SetDataCommand(data);
        viewCommands.beforeApply(setDataCommand);

        if (hasNotView()) return;

        for (DeviceView<V> view : views) {
            view.showData(data);
        }

        viewCommands.afterApply(setDataCommand);
    }

    @Override
    public void openDeviceManager() {
        // Queued until a view attaches, then applied once and removed from the queue.
        ShowEditDeviceCommand openDeviceCommand = new ShowEditDeviceCommand();
        viewCommands.beforeApply(openDeviceCommand);

        if (hasNotView()) return;

        for (DeviceView<V> view : views) {
            view.openDeviceManager();
        }

        viewCommands.afterApply(openDeviceCommand);
    }

    @Override
    public void setLoading(int pullToRefresh, boolean buttonClicked) {
        // The add-to-end-single strategy with tag showLoading lets a new loading state replace the
        // previous one. Data or error commands queued before it are kept.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(pullToRefresh, buttonClicked);
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (DeviceView<V> view : views) {
            view.setLoading(pullToRefresh, buttonClicked);
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    public class ShowErrorCommand extends ViewCommand {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", SingleStateStrategy.class);
            this.throwable = throwable;
        }

        /**
         * The raw cast relies on every view in this state being a DeviceView, which the type bound
         * of this view state ensures.
         */
        @Override
        public void apply(MvpView mvpView) {
            ((DeviceView) mvpView).showError(this.throwable);
        }
    }

    public class SignOutCommand extends ViewCommand {
        public SignOutCommand() {
            super("signOut", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((DeviceView) mvpView).signOut();
        }
    }

    public class SetDataCommand extends ViewCommand {

        public final V data;

        public SetDataCommand(V data) {
            super("setData", SingleStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((DeviceView) mvpView).showData(this.data);
        }
    }

    public class ShowEditDeviceCommand extends ViewCommand {

        public ShowEditDeviceCommand() {
            super("showEditDevice", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((DeviceView) mvpView).openDeviceManager();
        }
    }

    public class ShowLoadingCommand extends ViewCommand {

        public final int pullToRefresh;
        public final boolean buttonClicked;

        public ShowLoadingCommand(int pullToRefresh, boolean buttonClicked) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.pullToRefresh = pullToRefresh;
            this.buttonClicked = buttonClicked;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((DeviceView) mvpView).setLoading(this.pullToRefresh, this.buttonClicked);
        }
    }

    @Override
    public void applyTheme(app.theme.ThemeMode appThemeType) {
        // Built as an anonymous command typed to DeviceView, so apply needs no cast. It runs once
        // per theme change and is not replayed.
        ViewCommand<DeviceView<V>> command = new ViewCommand<DeviceView<V>>("applyTheme", moxy.viewstate.strategy.OneExecutionStateStrategy.class) {
            @Override
            public void apply(DeviceView<V> view) {
                view.applyTheme(appThemeType);
            }
        };
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DeviceView<V> view : views) {
            view.applyTheme(appThemeType);
        }
        viewCommands.afterApply(command);
    }
}
