package ru.melritra.pandoraevo.ui.deviceList.deviceList;

import app.device.list.ui.DeviceViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/** Moxy's view state provider of DeviceListPresenter: a new DeviceViewState for each presenter. */
public class DeviceListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DeviceViewState();
    }
}
