/*
 * Returns a new VelroViaHostViewState on every getViewState call, so no two calls share a view
 * state object.
 */
package ru.melritra.pandoraevo.ui.app.settings.deviceVelroVia.activity;

import app.velrovia.host.VelroViaHostViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AppDeviceVelroViaSettingsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new VelroViaHostViewState();
    }
}
