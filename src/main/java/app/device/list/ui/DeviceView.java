/*
 * Declares the screen commands a device-list presenter can issue, each annotated with a Moxy
 * strategy that decides how the generated view state queues and replays it to views that attach
 * later; M is the type of list data handed to setData.
 */
package app.device.list.ui;

import app.auth.pinlock.check.SignOutErrorView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.OneExecution;
import moxy.viewstate.strategy.alias.SingleState;

public interface DeviceView<M> extends SignOutErrorView {

	@SingleState
	void showMain();

	@OneExecution
	void showFirstStartPrompt();

	@OneExecution
	void showDemoFirstStartPrompt();

	@OneExecution
	void showEditDevice();

	/**
	 * AddToEndSingle keeps only the latest showLoading call, so a reattached view sees just the
	 * last progress and visibility.
	 */
	@StateStrategyType(AddToEndSingleStrategy.class)
	void showLoading(int progress, boolean visible);

	@StateStrategyType(AddToEndSingleStrategy.class)
	void showError(Throwable throwable);

	@StateStrategyType(AddToEndSingleStrategy.class)
	void setData(M deviceList);

	@SingleState
	void showDeviceNotSupportedControl();

	@OneExecution
	void showAddBluetoothDevice();

	@OneExecution
	void showAddNetworkDevice();

	@SingleState
	void showSelectVehicleModel();

	@StateStrategyType(AddToEndSingleStrategy.class)
	void hideAddButton();

	@StateStrategyType(AddToEndSingleStrategy.class)
	void showAddButton();
}
