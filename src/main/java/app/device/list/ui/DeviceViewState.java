/*
 * Moxy view state for the device screen: each call is wrapped in a command holding its arguments
 * and strategy, handed to the shared viewCommands queue, then delivered at once to every attached
 * view. The queue keeps commands according to their strategy, so a view attached later or
 * recreated is brought up to date by replaying them through each command's apply. Every method
 * follows the same order: beforeApply, early return when no view is attached, direct calls on each
 * view, then afterApply.
 */
package app.device.list.ui;

import app.toast.ToastAlignment;
import app.toast.ToastLength;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class DeviceViewState<M> extends MvpViewState<DeviceView<M>> implements DeviceView<M> {

	@Override
	public void signOut() {
		SignOutCommand command = new SignOutCommand();
		// beforeApply runs first so the strategy reshapes the queue even when no view is attached;
		// SingleStateStrategy here clears all earlier commands and keeps only this one.
		viewCommands.beforeApply(command);

		// Returning before afterApply leaves the command queued, so a view attached later still
		// receives it through apply.
		if (hasNotView()) return;

		for (DeviceView<M> view : views) {
			view.signOut();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showAddNetworkDevice() {
		ShowAddNetworkDeviceCommand command = new ShowAddNetworkDeviceCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (DeviceView<M> view : views) {
			view.showAddNetworkDevice();
		}

		// With OneExecutionStateStrategy, afterApply removes the command once the attached views
		// have run it, so a recreated view does not receive it again.
		viewCommands.afterApply(command);
	}

	@Override
	public void showDeviceNotSupportedControl() {
		ShowDeviceNotSupportedControlCommand command = new ShowDeviceNotSupportedControlCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (DeviceView<M> view : views) {
			view.showDeviceNotSupportedControl();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showSelectVehicleModel() {
		ShowSelectVehicleModelCommand command = new ShowSelectVehicleModelCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (DeviceView<M> view : views) {
			view.showSelectVehicleModel();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showError(Throwable throwable) {
		// Tagged showError with AddToEndSingle, so a newer error replaces any queued one and a
		// reattached view sees only the latest throwable.
		ShowErrorCommand command = new ShowErrorCommand(throwable);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (DeviceView<M> view : views) {
			view.showError(throwable);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showError(Throwable throwable, ToastAlignment errorKind, ToastLength errorSeverity) {
		// Uses its own tag, showErrorToast, and one-execution strategy, so toasts never displace
		// the queued showError command and are not replayed after delivery.
		ShowErrorToastCommand command = new ShowErrorToastCommand(throwable, errorKind, errorSeverity);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (DeviceView<M> view : views) {
			view.showError(throwable, errorKind, errorSeverity);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void setData(M data) {
		// Example: setData(a) then setData(b) with no view attached leaves only setData(b) queued,
		// since both share the setData tag; a view attached afterwards receives b alone.
		SetDataCommand command = new SetDataCommand(data);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (DeviceView<M> view : views) {
			view.setData(data);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showAddBluetoothDevice() {
		ShowAddBluetoothDeviceCommand command = new ShowAddBluetoothDeviceCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (DeviceView<M> view : views) {
			view.showAddBluetoothDevice();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showMain() {
		// SingleStateStrategy clears the whole queue before adding this command, so earlier data,
		// errors and loading states are not replayed after showMain.
		ShowMainCommand command = new ShowMainCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (DeviceView<M> view : views) {
			view.showMain();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showFirstStartPrompt() {
		// One-execution: delivered once to the views present, or held until a view attaches if
		// none is, then dropped from the queue.
		ShowFirstStartPromptCommand command = new ShowFirstStartPromptCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (DeviceView<M> view : views) {
			view.showFirstStartPrompt();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showEditDevice() {
		ShowEditDeviceCommand command = new ShowEditDeviceCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (DeviceView<M> view : views) {
			view.showEditDevice();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void hideAddButton() {
		// Hide and show use different tags, so each keeps only its own latest entry; the newer one
		// is appended last, so replay ends in the most recent state. Example: hide, show, hide
		// leaves show then hide queued.
		HideAddButtonCommand command = new HideAddButtonCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (DeviceView<M> view : views) {
			view.hideAddButton();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showAddButton() {
		ShowAddButtonCommand command = new ShowAddButtonCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (DeviceView<M> view : views) {
			view.showAddButton();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showLoading(int progress, boolean visible) {
		// Example: showLoading(10, true) then showLoading(60, true) leaves one queued command with
		// 60, since AddToEndSingle drops the earlier entry with the same tag.
		ShowLoadingCommand command = new ShowLoadingCommand(progress, visible);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (DeviceView<M> view : views) {
			view.showLoading(progress, visible);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showDemoFirstStartPrompt() {
		ShowDemoFirstStartPromptCommand command = new ShowDemoFirstStartPromptCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (DeviceView<M> view : views) {
			view.showDemoFirstStartPrompt();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * The commands below hold a call's arguments so it can be replayed later; the tag string names
	 * the command in the queue, and strategies match duplicates by it.
	 */
	public class ShowAddBluetoothDeviceCommand extends ViewCommand<DeviceView<M>> {

		public ShowAddBluetoothDeviceCommand() {
			super("showAddBluetoothDevice", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(DeviceView<M> view) {
			view.showAddBluetoothDevice();
		}
	}

	public class ShowAddNetworkDeviceCommand extends ViewCommand<DeviceView<M>> {

		public ShowAddNetworkDeviceCommand() {
			super("showAddNetworkDevice", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(DeviceView<M> view) {
			view.showAddNetworkDevice();
		}
	}

	public class HideAddButtonCommand extends ViewCommand<DeviceView<M>> {

		public HideAddButtonCommand() {
			super("hideAddButton", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(DeviceView<M> view) {
			view.hideAddButton();
		}
	}

	public class ShowAddButtonCommand extends ViewCommand<DeviceView<M>> {

		public ShowAddButtonCommand() {
			super("showAddButton", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(DeviceView<M> view) {
			view.showAddButton();
		}
	}

	public class SignOutCommand extends ViewCommand<DeviceView<M>> {

		public SignOutCommand() {
			super("signOut", SingleStateStrategy.class);
		}

		@Override
		public void apply(DeviceView<M> view) {
			view.signOut();
		}
	}

	public class ShowDeviceNotSupportedControlCommand extends ViewCommand<DeviceView<M>> {

		public ShowDeviceNotSupportedControlCommand() {
			super("showDeviceNotSupportedControl", SingleStateStrategy.class);
		}

		@Override
		public void apply(DeviceView<M> view) {
			view.showDeviceNotSupportedControl();
		}
	}

	public class ShowEditDeviceCommand extends ViewCommand<DeviceView<M>> {

		public ShowEditDeviceCommand() {
			super("showEditDevice", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(DeviceView<M> view) {
			view.showEditDevice();
		}
	}

	public class SetDataCommand extends ViewCommand<DeviceView<M>> {

		/**
		 * Holds the caller's object as given, so later changes to it show up when the command
		 * replays.
		 */
		public final M data;

		public SetDataCommand(M data) {
			super("setData", AddToEndSingleStrategy.class);
			this.data = data;
		}

		@Override
		public void apply(DeviceView<M> view) {
			view.setData(data);
		}
	}

	public class ShowErrorCommand extends ViewCommand<DeviceView<M>> {

		public final Throwable throwable;

		public ShowErrorCommand(Throwable throwable) {
			super("showError", AddToEndSingleStrategy.class);
			this.throwable = throwable;
		}

		@Override
		public void apply(DeviceView<M> view) {
			view.showError(throwable);
		}
	}

	public class ShowLoadingCommand extends ViewCommand<DeviceView<M>> {

		public final int progress;
		public final boolean visible;

		public ShowLoadingCommand(int progress, boolean visible) {
			super("showLoading", AddToEndSingleStrategy.class);
			this.progress = progress;
			this.visible = visible;
		}

		@Override
		public void apply(DeviceView<M> view) {
			view.showLoading(progress, visible);
		}
	}

	public class ShowMainCommand extends ViewCommand<DeviceView<M>> {

		public ShowMainCommand() {
			super("showMain", SingleStateStrategy.class);
		}

		@Override
		public void apply(DeviceView<M> view) {
			view.showMain();
		}
	}

	public class ShowDemoFirstStartPromptCommand extends ViewCommand<DeviceView<M>> {

		public ShowDemoFirstStartPromptCommand() {
			super("showDemoFirstStartPrompt", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(DeviceView<M> view) {
			view.showDemoFirstStartPrompt();
		}
	}

	public class ShowErrorToastCommand extends ViewCommand<DeviceView<M>> {

		public final Throwable throwable;
		public final ToastAlignment errorKind;
		/**
		 * Kind and severity travel with the throwable so a toast delivered later keeps its
		 * alignment and length.
		 */
		public final ToastLength errorSeverity;

		public ShowErrorToastCommand(Throwable throwable, ToastAlignment errorKind, ToastLength errorSeverity) {
			super("showErrorToast", OneExecutionStateStrategy.class);
			this.throwable = throwable;
			this.errorKind = errorKind;
			this.errorSeverity = errorSeverity;
		}

		@Override
		public void apply(DeviceView<M> view) {
			view.showError(throwable, errorKind, errorSeverity);
		}
	}

	public class ShowSelectVehicleModelCommand extends ViewCommand<DeviceView<M>> {

		public ShowSelectVehicleModelCommand() {
			super("showSelectVehicleModel", SingleStateStrategy.class);
		}

		@Override
		public void apply(DeviceView<M> view) {
			view.showSelectVehicleModel();
		}
	}

	public class ShowFirstStartPromptCommand extends ViewCommand<DeviceView<M>> {

		public ShowFirstStartPromptCommand() {
			super("showFirstStartPrompt", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(DeviceView<M> view) {
			view.showFirstStartPrompt();
		}
	}

    @Override
    public void applyTheme(app.theme.ThemeMode appThemeType) {
        // One-execution: a theme applied with no view attached stays queued and is delivered once
        // when a view attaches, then removed.
        ViewCommand<DeviceView<M>> command = new ViewCommand<DeviceView<M>>("applyTheme", OneExecutionStateStrategy.class) {
            @Override
            public void apply(DeviceView<M> view) {
                view.applyTheme(appThemeType);
            }
        };
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DeviceView<M> view : views) {
            view.applyTheme(appThemeType);
        }
        viewCommands.afterApply(command);
    }
}
