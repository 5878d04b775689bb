/*
 * Declares the commands a device-check screen receives, each tagged with a Moxy strategy:
 * OneExecution commands run once and are not replayed, Skip commands reach only a view attached at
 * call time, and SingleState setData clears the queue so only the latest data is replayed.
 */
package app.bluetooth.scan;

import app.auth.pinlock.check.SignOutErrorView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.OneExecution;
import moxy.viewstate.strategy.alias.SingleState;
import moxy.viewstate.strategy.alias.Skip;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface CheckDeviceView<T> extends SignOutErrorView {

    @OneExecution
    void showCheckSystemFragment(BleScanDeviceItem item);

    @Skip
    void showPutSystemToPairingModeMessage();

    @OneExecution
    void showGpsPermission();

    @Skip
    void showBondedMessage();

    @Skip
    void showNotBondedMessage();

    @OneExecution
    void showBluetoothEnable();

    @Skip
    void showForgetDeviceFromMobilePhoneMessage();

    @SingleState
    void setData(T data);

    @Skip
    void showSystemIsInBootModeMessage();

    @Skip
    void showBondingMessage();

    @OneExecution
    void showGpsEnable();
}
