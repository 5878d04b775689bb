/*
 * Moxy view for the device-profile edit screen; it adds no methods of its own and sets one-time
 * execution as its default command strategy.
 */
package app.devicelist.editprofile.view;

import app.auth.pinlock.check.PinLockSignOutView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface EditDeviceProfileView extends PinLockSignOutView {
}
