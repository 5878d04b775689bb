/*
 * Presenter for BluetoothView that adds nothing to BaseAuthPinLockedPresenter and relies entirely
 * on its behaviour.
 */
package ru.melritra.pandoraevo.ui.bluetooth.scanDevice;

import app.ui.bluetooth.view.BluetoothView;

import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPinLockedPresenter;

public final class SelectBluetoothDevicePresenter extends BaseAuthPinLockedPresenter<BluetoothView> {
}
