/*
 * Gives Moxy a new AppMainSettingsViewState each time it asks, so each AppMainSettingsPresenter
 * keeps its own record of view commands to replay to a reattached view.
 */
package ru.melritra.pandoraevo.ui.app.settings.main;

import app.settings.main.view.AppMainSettingsViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AppMainSettingsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AppMainSettingsViewState();
    }
}
