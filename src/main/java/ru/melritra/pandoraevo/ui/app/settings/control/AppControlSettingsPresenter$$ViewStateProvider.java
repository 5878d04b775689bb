/*
 * Supplies Moxy with a new AppControlSettingsViewState each time getViewState is called.
 */
package ru.melritra.pandoraevo.ui.app.settings.control;

import app.settings.control.AppControlSettingsViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AppControlSettingsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Nothing is cached here; every call builds another instance.
        return new AppControlSettingsViewState();
    }
}
