/*
 * Gives Moxy a new SplashViewState for SplashPresenter; that state object is what getViewState
 * returns to the presenter.
 */
package ru.melritra.pandoraevo.ui.splash;

import app.splash.state.SplashViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SplashPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SplashViewState();
    }
}
