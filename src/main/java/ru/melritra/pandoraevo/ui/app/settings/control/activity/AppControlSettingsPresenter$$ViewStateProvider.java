/*
 * Hands Moxy a new AppControlViewState for AppControlSettingsPresenter on each getViewState call,
 * so no view state is shared between presenters.
 */
package ru.melritra.pandoraevo.ui.app.settings.control.activity;

import app.settings.control.state.AppControlViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AppControlSettingsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends  MvpView> getViewState() {
        return new AppControlViewState();
    }

}  // class AppControlSettingsPresenter$$ViewStateProvider
