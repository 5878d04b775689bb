package ru.melritra.pandoraevo.ui.account.account;

import app.auth.pinlock.check.PinLockSignOutViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AccountPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // Returns a new PinLockSignOutViewState on each call, matching the PinLockSignOutView type.
    return new PinLockSignOutViewState();
  }

}
