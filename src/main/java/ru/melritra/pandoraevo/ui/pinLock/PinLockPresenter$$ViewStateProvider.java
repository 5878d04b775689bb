/*
 * Hands Moxy a new PinLockViewState as the view state that carries PinLockPresenter's PinLockView
 * commands.
 */
package ru.melritra.pandoraevo.ui.pinLock;

import app.pinlock2.PinLockViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PinLockPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new PinLockViewState();
  }
}
