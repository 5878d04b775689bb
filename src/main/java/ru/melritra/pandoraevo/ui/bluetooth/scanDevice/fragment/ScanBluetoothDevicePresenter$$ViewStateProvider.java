package ru.melritra.pandoraevo.ui.bluetooth.scanDevice.fragment;

import app.bluetooth.scan.CheckDeviceViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/** Moxy's view state provider of ScanBluetoothDevicePresenter: a new CheckDeviceViewState for each presenter. */
public class ScanBluetoothDevicePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CheckDeviceViewState();
    }
}
