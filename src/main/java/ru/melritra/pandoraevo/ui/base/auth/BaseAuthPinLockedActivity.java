/*
 * Base activity for PIN-locked screens. signOut logs the event, opens the login screen through the
 * router and applies the exit transition. goToPinLock starts PinLockActivity on top of the current
 * screen.
 */
package ru.melritra.pandoraevo.ui.base.auth;

import android.content.Intent;

import java.util.Objects;

import app.auth.pinlock.check.PinLockSignOutView;

import ru.melritra.pandoraevo.ui.base.BaseMvpActivity;
import ru.melritra.pandoraevo.ui.pinLock.PinLockActivity;
import timber.log.Timber;

public abstract class BaseAuthPinLockedActivity extends BaseMvpActivity implements PinLockSignOutView {


  @Override public void signOut() {
    Timber.d("sign out");
    getRouter().openLogin(this, true);
    setExitTransition();
  }

  @Override public void goToPinLock() {
    // Throws NullPointerException when getRouter returns null, before the PIN lock screen is
    // started.
    Objects.requireNonNull(getRouter());
    startActivity(new Intent(this, PinLockActivity.class));
  }


}
