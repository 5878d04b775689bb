package ru.melritra.pandoraevo.ui.app.settings.deviceVelroVia.activity;

import x.q.a.a;
import x.q.b.k;

/**
 * Holds no state, so one shared INSTANCE serves every activity. Each invoke returns a new
 * presenter.
 */
public final class AppDeviceVelroViaSettingsPresenterFactory extends k implements a {
    public static final AppDeviceVelroViaSettingsPresenterFactory INSTANCE = new AppDeviceVelroViaSettingsPresenterFactory();

    public AppDeviceVelroViaSettingsPresenterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new AppDeviceVelroViaSettingsPresenter();
    }
}
