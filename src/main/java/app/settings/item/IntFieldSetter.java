package app.settings.item;

import app.device.settings.ExtendedDeviceSettings;

/**
 * Writes the incoming number, truncated by intValue(), into connectionFallBack of the captured
 * settings.
 */
public final class IntFieldSetter extends x.q.b.k implements x.q.a.l {
    public final ExtendedDeviceSettings $settings;

    @Override
    public Object h(Object val) {
        int value = ((Number) val).intValue();
        this.$settings.connectionSettings.connectionFallBack = value;
        return x.j.a;
    }

    public IntFieldSetter(ExtendedDeviceSettings settings) {
        this.$settings = settings;
        super(1);
    }
}
