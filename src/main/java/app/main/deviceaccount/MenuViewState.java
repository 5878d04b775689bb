/*
 * A Moxy view state for the device menu view. Each view method wraps the call in a command and
 * passes it through viewCommands.beforeApply. It forwards the call to every attached view, then
 * calls afterApply. Each command's strategy decides what is kept for replay to views that attach
 * later. SingleStateStrategy keeps only the newest command, AddToEndSingleStrategy replaces
 * earlier commands with the same tag, and OneExecutionStateStrategy delivers a command once.
 */
package app.main.deviceaccount;

import java.util.Iterator;

import app.toast.ToastAlignment;
import app.toast.ToastLength;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class MenuViewState<V> extends MvpViewState<DeviceProfileMenuView<V>> implements DeviceProfileMenuView<V> {
    @Override
    public void showError(Throwable error, ToastAlignment alignment, ToastLength length) {
        MenuViewState.ShowErrorToastCommand command = new MenuViewState.ShowErrorToastCommand(error, alignment, length);
        // The command is recorded before the check for views, so an error raised with no view
        // attached is still queued for delivery.
        viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator<DeviceProfileMenuView<V>> iterator = views.iterator();

            while (iterator.hasNext()) {
                DeviceProfileMenuView<V> view = iterator.next();
                view.showError(error, alignment, length);
            }

            // After the views have been called, the one-shot toast command can be dropped from the
            // queue.
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showData(V data) {
        MenuViewState.SetDataCommand command = new MenuViewState.SetDataCommand(data);
        // setData uses the single-state strategy, so this command replaces every queued command; a
        // view that attaches later gets only the latest data.
        viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator<DeviceProfileMenuView<V>> iterator = views.iterator();

            while (iterator.hasNext()) {
                DeviceProfileMenuView<V> view = iterator.next();
                view.showData(data);
            }

            viewCommands.afterApply(command);
        }
    }

    @Override
    public void openDeviceManager() {
        MenuViewState.ShowEditDeviceCommand command = new MenuViewState.ShowEditDeviceCommand();
        viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator<DeviceProfileMenuView<V>> iterator = views.iterator();

            while (iterator.hasNext()) {
                DeviceProfileMenuView<V> view = iterator.next();
                view.openDeviceManager();
            }

            viewCommands.afterApply(command);
        }
    }

    @Override
    public void setLoading(int id, boolean loading) {
        // Loading commands share the tag "showLoading", so only the most recent loading state is
        // kept for replay.
        MenuViewState.ShowLoadingCommand command = new MenuViewState.ShowLoadingCommand(id, loading);
        viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator<DeviceProfileMenuView<V>> iterator = views.iterator();

            while (iterator.hasNext()) {
                DeviceProfileMenuView<V> view = iterator.next();
                view.setLoading(id, loading);
            }

            viewCommands.afterApply(command);
        }
    }

    @Override
    public void signOut() {
        // Sign-out also uses the single-state strategy, so it clears queued data and loading
        // commands.
        MenuViewState.SignOutCommand command = new MenuViewState.SignOutCommand();
        viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator<DeviceProfileMenuView<V>> iterator = views.iterator();

            while (iterator.hasNext()) {
                DeviceProfileMenuView<V> view = iterator.next();
                view.signOut();
            }

            viewCommands.afterApply(command);
        }
    }

    /**
     * Each command class's apply method replays its stored arguments on a view that attaches after
     * the call.
     */
    public class SignOutCommand extends ViewCommand {
        public SignOutCommand() {
            super("signOut", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((DeviceProfileMenuView) mvpView).signOut();
        }
    }

    public class ShowLoadingCommand extends ViewCommand {
        public final int id;
        public final boolean loading;

        public ShowLoadingCommand(int id, boolean loading) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.id = id;
            this.loading = loading;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((DeviceProfileMenuView) mvpView).setLoading(this.id, this.loading);
        }
    }

    public class ShowErrorToastCommand extends ViewCommand {
        public final Throwable error;
        public final ToastAlignment alignment;
        public final ToastLength length;

        public ShowErrorToastCommand(Throwable error, ToastAlignment alignment, ToastLength length) {
            // The tag "showErrorToast" is different from the "showError" tag used below, so toast
            // errors and plain errors are queued separately.
            super("showErrorToast", OneExecutionStateStrategy.class);
            this.error = error;
            this.alignment = alignment;
            this.length = length;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((DeviceProfileMenuView) mvpView).showError(this.error, this.alignment, this.length);
        }
    }

    public class ShowEditDeviceCommand extends ViewCommand {
        public ShowEditDeviceCommand() {
            super("showEditDevice", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((DeviceProfileMenuView) mvpView).openDeviceManager();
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
            ((DeviceProfileMenuView) mvpView).showData(this.data);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // This plain error is kept with AddToEndSingleStrategy, so only the latest error is
        // replayed to a view that attaches later.
        ViewCommand<DeviceProfileMenuView<V>> command = new ViewCommand<DeviceProfileMenuView<V>>("showError", moxy.viewstate.strategy.AddToEndSingleStrategy.class) {
            @Override
            public void apply(DeviceProfileMenuView<V> view) {
                view.showError(throwable);
            }
        };
        viewCommands.beforeApply(command);
        // With no view attached, the method returns after beforeApply, and the command waits in
        // the queue.
        if (hasNotView()) {
            return;
        }
        for (DeviceProfileMenuView<V> view : views) {
            view.showError(throwable);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void applyTheme(app.theme.ThemeMode appThemeType) {
        // The theme change is a one-shot command; it is delivered once and not kept after it has
        // been applied.
        ViewCommand<DeviceProfileMenuView<V>> command = new ViewCommand<DeviceProfileMenuView<V>>("applyTheme", moxy.viewstate.strategy.OneExecutionStateStrategy.class) {
            @Override
            public void apply(DeviceProfileMenuView<V> view) {
                view.applyTheme(appThemeType);
            }
        };
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DeviceProfileMenuView<V> view : views) {
            view.applyTheme(appThemeType);
        }
        viewCommands.afterApply(command);
    }
}
