/*
 * Gives LoginPresenter a new EmptyViewState on every getViewState call, so no two calls share an
 * instance.
 */
package ru.melritra.pandoraevo.ui.account.login;

import app.ui.base.EmptyViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class LoginPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new EmptyViewState();
  }

}
