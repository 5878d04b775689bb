/*
 * Hands Moxy a new AuthViewState as the view state that carries DeviceMapPresenter's AuthView
 * commands.
 */
package ru.melritra.pandoraevo.ui.map.activity;

import app.auth.view.AuthViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DeviceMapPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new AuthViewState();
  }
}
