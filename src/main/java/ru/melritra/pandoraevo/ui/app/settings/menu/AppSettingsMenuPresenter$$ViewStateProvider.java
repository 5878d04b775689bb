/*
 * Returns a new MenuViewState on every getViewState call, so view states are never shared between
 * calls.
 */
package ru.melritra.pandoraevo.ui.app.settings.menu;

import app.settings.menu.load.MenuViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AppSettingsMenuPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MenuViewState<>();
    }
}
