/*
 * Shared factory with no arguments that builds a new SelectBluetoothDevicePresenter on each invoke
 * call. SelectBluetoothDeviceActivity passes its INSTANCE to Moxy.
 */
package ru.melritra.pandoraevo.ui.bluetooth.scanDevice;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PresenterFactory extends Lambda implements Function0 {
    public static final PresenterFactory INSTANCE = new PresenterFactory();

    @Override
    public Object invoke() {
        return new SelectBluetoothDevicePresenter();
    }

    public PresenterFactory() {
        super(0);
    }
}
