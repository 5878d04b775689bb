/*
 * Zero-argument factory that returns a new RegisterNewDeviceProfilePresenter; the fragment's Moxy
 * delegate is given the shared INSTANCE and calls invoke when it needs a presenter.
 */
package app.devicelist.register;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.melritra.pandoraevo.ui.deviceList.registerNewDevice.RegisterNewDeviceProfilePresenter;

/**
 * Creates the presenter of {@link RegisterNewDeviceFragment}.
 */
public final class PresenterFactory extends Lambda<RegisterNewDeviceProfilePresenter> implements Function0<RegisterNewDeviceProfilePresenter> {

    public static final PresenterFactory INSTANCE = new PresenterFactory();

    public PresenterFactory() {
        // Arity 0 matches invoke taking no arguments.
        super(0);
    }

    @Override
    public RegisterNewDeviceProfilePresenter invoke() {
        return new RegisterNewDeviceProfilePresenter();
    }
}
