/*
 * Callback bound to one ExtendedDeviceSettings instance that overwrites a connection setting and
 * returns Unit. An argument that is not a Number fails the cast with ClassCastException, and a
 * null one fails with NullPointerException.
 */
package app.settings.item;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.device.settings.ExtendedDeviceSettings;

/**
 * Writes the incoming number, truncated by intValue(), into connectionPeriod of the captured
 * settings.
 */
public final class IntFieldSetter extends Lambda implements Function1 {
    public final ExtendedDeviceSettings $settings;

    @Override
    public Object invoke(Object val) {
        int value = ((Number) val).intValue();
        this.$settings.connectionSettings.connectionPeriod = value;
        return Unit.INSTANCE;
    }

    public IntFieldSetter(ExtendedDeviceSettings settings) {
        super(1);
        this.$settings = settings;
    }
}
