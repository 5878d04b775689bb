/*
 * Supplies Moxy with a fresh AboutViewState for AppAboutPresenter each time getViewState is
 * called.
 */
package ru.melritra.pandoraevo.ui.app.about;

import app.ui.about.AboutViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AppAboutPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends  MvpView> getViewState() {
        return new AboutViewState();
    }

}  // class AppAboutPresenter$$ViewStateProvider
