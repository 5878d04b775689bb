/*
 * A shared Function0 that returns a new MainDeviceProfileMenuPresenter each time it is invoked;
 * MoxyKtxDelegate calls it when it needs to create the presenter.
 */
package app.device.info;

import ru.melritra.pandoraevo.ui.main.menu.deviceProfile.MainDeviceProfileMenuPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PresenterFactory extends Lambda implements Function0 {
    public static final PresenterFactory INSTANCE = new PresenterFactory();

    @Override
    public Object invoke() {
        return new MainDeviceProfileMenuPresenter();
    }

    public PresenterFactory() {
        // Arity 0, matching Function0's invoke with no arguments.
        super(0);
    }
}
