package ru.melritra.pandoraevo.ui.base.auth;

import android.content.Intent;

import java.util.Objects;

import app.core.presentation.ui.base.auth.PinLockView;

import ru.melritra.pandoraevo.ui.base.BaseMvpActivity;
import ru.melritra.pandoraevo.ui.pinLock.PinLockActivity;

public abstract class BaseAuthPinLockedActivity extends BaseMvpActivity implements PinLockView {


  /**
   * Same sign-out flow as BaseAuthActivity: open auth, then set the exit transition.
   */
  @Override public void signOut() {
    f0.a.a.d.a("sign out", new Object[0]);
    getRouter().openAuth(this, true);
    setExitTransition();
  }

  @Override public void showPinLock() {
    // Fails fast with NullPointerException if no router is set, before the pin lock screen starts.
    Objects.requireNonNull(getRouter());
    startActivity(new Intent(this, PinLockActivity.class));
  }


}
