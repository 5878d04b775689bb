/*
 * Declares a presenter bound to VelroViaHostView that adds nothing to BaseAuthPinLockedPresenter's
 * behavior.
 */
package ru.melritra.pandoraevo.ui.app.settings.deviceVelroVia.activity;

import app.velrovia.host.VelroViaHostView;

import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPinLockedPresenter;

public final class AppDeviceVelroViaSettingsPresenter extends BaseAuthPinLockedPresenter<VelroViaHostView> {
}
