/*
 * Zero-argument factory the Moxy delegate calls when it needs a new DeviceSettingsMenuPresenter.
 */
package app.devicesettings.menu;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.melritra.pandoraevo.ui.deviceSettings.menu.DeviceSettingsMenuPresenter;

public final class PresenterFactory extends Lambda<DeviceSettingsMenuPresenter> implements Function0<DeviceSettingsMenuPresenter> {
    /**
     * A single shared factory, but each invoke returns a new presenter.
     */
    public static final PresenterFactory instance = new PresenterFactory();

    public PresenterFactory() {
        super(0);
    }

    @Override
    public DeviceSettingsMenuPresenter invoke() {
        return new DeviceSettingsMenuPresenter();
    }
}
