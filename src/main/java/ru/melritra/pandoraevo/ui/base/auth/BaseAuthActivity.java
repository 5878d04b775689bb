/*
 * Base activity whose signOut opens the login screen through the router and then applies the exit
 * transition.
 */
package ru.melritra.pandoraevo.ui.base.auth;

import app.auth.pinlock.check.SignOutErrorView;

import ru.melritra.pandoraevo.ui.base.BaseMvpActivity;

public abstract class BaseAuthActivity extends BaseMvpActivity implements SignOutErrorView {

  @Override
  public void signOut() {
    getRouter().openLogin(this, true);
    setExitTransition();
  }
}
