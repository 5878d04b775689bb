/*
 * Moxy view-state provider that returns a new BluetoothViewState on every getViewState call, for
 * the Bluetooth device presenter.
 */
package ru.melritra.pandoraevo.ui.bluetooth.scanDevice;

import app.ui.bluetooth.view.BluetoothViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SelectBluetoothDevicePresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new BluetoothViewState();
  }
}
