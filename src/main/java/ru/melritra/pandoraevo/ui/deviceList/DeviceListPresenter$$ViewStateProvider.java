package ru.melritra.pandoraevo.ui.deviceList;

import app.device.profile.DeviceListView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DeviceListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call returns a new state object, so presenters never share queued view commands.
        return new DeviceListView$$State();
    }
}
