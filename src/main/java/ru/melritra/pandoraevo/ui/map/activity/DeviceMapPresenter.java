/*
 * Presenter for DeviceMapActivity that adds nothing to BaseAuthPinLockedPresenter for AuthView.
 */
package ru.melritra.pandoraevo.ui.map.activity;

import app.auth.view.AuthView;

import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPinLockedPresenter;

public final class DeviceMapPresenter extends BaseAuthPinLockedPresenter<AuthView> {}
