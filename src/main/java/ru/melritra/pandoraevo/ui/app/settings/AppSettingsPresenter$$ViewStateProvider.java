/*
 * Gives Moxy a new SecurityViewState for AppSettingsPresenter every time it is asked.
 */
package ru.melritra.pandoraevo.ui.app.settings;

import app.ui.security.SecurityViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AppSettingsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends  MvpView> getViewState() {
        return new SecurityViewState();
    }

}  // class AppSettingsPresenter$$ViewStateProvider
