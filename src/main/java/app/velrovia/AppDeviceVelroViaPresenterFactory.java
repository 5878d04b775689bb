/*
 * Supplies the settings presenter to Moxy. The shared INSTANCE is handed to the fragment's
 * presenter delegate, and each invoke builds a new presenter with no arguments.
 */
package app.velrovia;

import ru.melritra.pandoraevo.ui.app.settings.deviceVelroVia.AppDeviceVelroViaSettingsPresenter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppDeviceVelroViaPresenterFactory extends Lambda implements Function0 {
    public static final AppDeviceVelroViaPresenterFactory INSTANCE = new AppDeviceVelroViaPresenterFactory();

    public AppDeviceVelroViaPresenterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new AppDeviceVelroViaSettingsPresenter();
    }
}
