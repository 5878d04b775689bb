/*
 * A zero-argument function held as one shared INSTANCE; each invoke returns a new
 * AppDeviceVelroViaSettingsPresenter, and the settings activity hands INSTANCE to MoxyKtxDelegate
 * as its presenter factory.
 */
package ru.melritra.pandoraevo.ui.app.settings.deviceVelroVia.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppDeviceVelroViaSettingsPresenterFactory extends Lambda implements Function0 {
    public static final AppDeviceVelroViaSettingsPresenterFactory INSTANCE = new AppDeviceVelroViaSettingsPresenterFactory();

    public AppDeviceVelroViaSettingsPresenterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new AppDeviceVelroViaSettingsPresenter();
    }
}
