/*
 * Callback bound to one ExtendedDeviceSettings; invoke writes the flag and returns Unit, which
 * ValueItem.setValue discards.
 */
package app.settings.item;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.device.settings.ExtendedDeviceSettings;

/**
 * Stores the incoming Boolean in heaterSettings.isEnabled; a null input fails on unboxing.
 */
public final class BooleanSetter extends Lambda implements Function1 {
    /**
     * Settings object whose heater section is written on every invoke; a null heaterSettings makes
     * invoke throw NullPointerException.
     */
    public final ExtendedDeviceSettings $settings;

    @Override
    public Object invoke(Object val) {
        boolean value = (Boolean) val;
        this.$settings.heaterSettings.isEnabled = value;
        return Unit.INSTANCE;
    }

    public BooleanSetter(ExtendedDeviceSettings settings) {
        super(1);
        this.$settings = settings;
    }
}
