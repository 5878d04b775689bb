package ru.melritra.pandoraevo.ui.bluetooth.scanDevice;

import x.q.a.a;
import x.q.b.k;

public final class PresenterFactory extends k implements a {
    public static final PresenterFactory INSTANCE = new PresenterFactory();

    /**
     * Each call returns a new presenter, although INSTANCE itself is one shared object.
     */
    @Override
    public Object invoke() {
        return new SelectBluetoothDevicePresenter();
    }

    public PresenterFactory() {
        super(0);
    }
}
