/*
 * Account screen presenter for PinLockSignOutView; all behavior comes from
 * BaseAuthPinLockedPresenter.
 */
package ru.melritra.pandoraevo.ui.account.account;

import app.auth.pinlock.check.PinLockSignOutView;

import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPinLockedPresenter;

public final class AccountPresenter extends BaseAuthPinLockedPresenter<PinLockSignOutView> {}
