/*
 * Moxy view-state provider that returns a new PinLockViewState on every getViewState call.
 */
package ru.melritra.pandoraevo.ui.base.pin;

import app.pin.lock.PinLockViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class BasePinLockedPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new PinLockViewState();
  }
}
