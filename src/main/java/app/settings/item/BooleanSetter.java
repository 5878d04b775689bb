package app.settings.item;

import app.device.settings.ExtendedDeviceSettings;

/**
 * Stores the incoming Boolean in heaterSettings.firstHeater; a null input fails on unboxing.
 */
public final class BooleanSetter extends x.q.b.k implements x.q.a.l {
    public final ExtendedDeviceSettings $settings;

    @Override
    public Object h(Object val) {
        boolean value = (Boolean) val;
        this.$settings.heaterSettings.firstHeater = value;
        return x.j.a;
    }

    public BooleanSetter(ExtendedDeviceSettings settings) {
        this.$settings = settings;
        super(1);
    }
}
