package app.devicelist.register;

import app.auth.pinlock.check.SignOutErrorView;

import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.SingleState;

/**
 * View of the new device registration screen.
 */
public interface RegisterNewDeviceView extends SignOutErrorView {

    /**
     * Reports that the device was registered.
     * @param withBluetooth - [Boolean]: [true] if the device was added with Bluetooth.
     */
    @SingleState
    void successRegisterNewDevice(boolean withBluetooth);

    /**
     * Hides an error message.
     */
    @AddToEndSingle
    void hideError();

    /**
     * Shows an error message.
     */
    @AddToEndSingle
    void showError(Throwable throwable);

    /**
     * Start lottie animation.
     */
    @AddToEndSingle
    void startAnimation();

    /**
     * Shows the registration form.
     */
    @AddToEndSingle
    void showRegisterNewDeviceForm();

    /**
     * Shows that the registration is in progress.
     */
    @AddToEndSingle
    void startRegisterNewDevice();
}
