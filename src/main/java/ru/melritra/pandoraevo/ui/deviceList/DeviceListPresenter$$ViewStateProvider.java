/*
 * Supplies Moxy with a new PinLockSignOutViewState each time it asks for a view state for the
 * device list presenter.
 */
package ru.melritra.pandoraevo.ui.deviceList;

import app.auth.pinlock.check.PinLockSignOutViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DeviceListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PinLockSignOutViewState();
    }
}
