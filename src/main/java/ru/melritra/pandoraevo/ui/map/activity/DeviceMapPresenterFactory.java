/*
 * Singleton zero-argument Kotlin function that DeviceMapActivity gives to Moxy; each invoke call
 * builds a new DeviceMapPresenter.
 */
package ru.melritra.pandoraevo.ui.map.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeviceMapPresenterFactory extends Lambda implements Function0 {
    public static final DeviceMapPresenterFactory INSTANCE = new DeviceMapPresenterFactory();
    
    @Override
    public Object invoke() {
        return new DeviceMapPresenter();
    }
    
    public DeviceMapPresenterFactory() {
        // Arity 0 tells the Kotlin Lambda base class that invoke takes no arguments.
        super(0);
    }
    
}
