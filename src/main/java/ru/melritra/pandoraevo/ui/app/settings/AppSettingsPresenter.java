/*
 * Settings presenter with no code of its own beyond BaseAuthPinLockedPresenter typed on
 * SecurityView.
 */
package ru.melritra.pandoraevo.ui.app.settings;

import app.ui.security.SecurityView;

import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPinLockedPresenter;

public final class AppSettingsPresenter extends BaseAuthPinLockedPresenter<SecurityView> {
}
