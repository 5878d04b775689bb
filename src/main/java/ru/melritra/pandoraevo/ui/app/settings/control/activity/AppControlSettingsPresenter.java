/*
 * Control settings presenter; all its behavior comes from BaseAuthPinLockedPresenter typed on
 * AppControlMvpView.
 */
package ru.melritra.pandoraevo.ui.app.settings.control.activity;

import app.settings.control.state.AppControlMvpView;

import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPinLockedPresenter;

public final class AppControlSettingsPresenter extends BaseAuthPinLockedPresenter<AppControlMvpView> {
}
