/*
 * No-argument Kotlin function object that builds a new DeviceListPresenter on each invoke. Its
 * single shared instance is handed to the Moxy delegate as the presenter factory.
 */
package ru.melritra.pandoraevo.ui.deviceList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeviceListPresenterFactory extends Lambda<DeviceListPresenter>
        implements Function0<DeviceListPresenter> {

    public static final DeviceListPresenterFactory instance = new DeviceListPresenterFactory();

    public DeviceListPresenterFactory() {
        super(0);
    }

    @Override
    public DeviceListPresenter invoke() {
        return new DeviceListPresenter();
    }
}
