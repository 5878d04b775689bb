/*
 * Lists the commands a presenter sends to the device-matching screen, besides those inherited from
 * SignOutErrorView; the annotation makes each one run once.
 */
package app.bluetooth.devicematching;

import app.auth.pinlock.check.SignOutErrorView;

import moxy.viewstate.strategy.alias.OneExecution;

@OneExecution
public interface MainView extends SignOutErrorView {
    void showDeviceAddedSuccessfully(String deviceName, String deviceAddress);

    void showError(Throwable error);

    void showConnectingDialog();

    void showMain();

    void showAddDeviceToBluetoothGroup(long deviceId);
}
