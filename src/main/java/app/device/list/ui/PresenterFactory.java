/*
 * Creates a new DeviceListPresenter each time it is invoked; the fragment hands the single shared
 * INSTANCE to its Moxy delegate as the presenter factory.
 */
package app.device.list.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.melritra.pandoraevo.ui.deviceList.deviceList.DeviceListPresenter;

public final class PresenterFactory
    extends Lambda
    implements Function0 {
    public static final PresenterFactory INSTANCE;

    @Override
    public Object invoke() {
        return new DeviceListPresenter();
    }


    public PresenterFactory() {
        super(0);
    }

    static {

        PresenterFactory  tmp = new PresenterFactory();
        INSTANCE = tmp;
    }
}
