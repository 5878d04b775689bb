package ru.melritra.pandoraevo.ui.deviceList;

import app.auth.pinlock.check.PinLockSignOutView;

import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPinLockedPresenter;

/**
 * Adds nothing to the pin-locked base presenter; the view type is PinLockSignOutView.
 */
public final class DeviceListPresenter extends BaseAuthPinLockedPresenter<PinLockSignOutView> { }
