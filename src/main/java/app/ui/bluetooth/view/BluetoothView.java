/*
 * Bluetooth screen view that adds no commands to those inherited from PinLockSignOutView.
 */
package app.ui.bluetooth.view;

import app.auth.pinlock.check.PinLockSignOutView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface BluetoothView extends PinLockSignOutView {
}
