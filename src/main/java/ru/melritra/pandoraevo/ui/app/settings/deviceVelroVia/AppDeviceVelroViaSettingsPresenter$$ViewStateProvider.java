/*
 * Gives Moxy a new VelroViaViewState each time it asks, so each AppDeviceVelroViaSettingsPresenter
 * records and replays its view commands in a state of its own.
 */
package ru.melritra.pandoraevo.ui.app.settings.deviceVelroVia;

import app.velrovia.VelroViaViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AppDeviceVelroViaSettingsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new VelroViaViewState();
    }
}
