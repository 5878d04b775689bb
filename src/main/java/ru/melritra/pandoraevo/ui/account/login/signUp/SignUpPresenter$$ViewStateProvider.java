/*
 * Supplies SignUpPresenter with a new ConfirmSignUpViewState on each getViewState call; no
 * instance is reused between calls.
 */
package ru.melritra.pandoraevo.ui.account.login.signUp;

import app.auth.signup.confirm.ConfirmSignUpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SignUpPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ConfirmSignUpViewState();
  }

}
