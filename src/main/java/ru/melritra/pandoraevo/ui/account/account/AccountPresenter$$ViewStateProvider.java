package ru.melritra.pandoraevo.ui.account.account;

import app.auth.pinlock.check.PinLockViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AccountPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // Returns a new PinLockViewState on each call, matching the PinLockView type.
    return new PinLockViewState();
  }

}
