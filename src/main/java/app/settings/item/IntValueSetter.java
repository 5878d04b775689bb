package app.settings.item;

import app.device.settings.ExtendedDeviceSettings;

/**
 * Writes the incoming number, truncated by intValue(), into maxEngineRunningTime of the captured
 * settings.
 */
public final class IntValueSetter extends x.q.b.k implements x.q.a.l {
    public final ExtendedDeviceSettings $settings;

    @Override
    public Object h(Object val) {
        int value = ((Number) val).intValue();
        this.$settings.engineStartSettings.maxEngineRunningTime = value;
        return x.j.a;
    }

    public IntValueSetter(ExtendedDeviceSettings settings) {
        this.$settings = settings;
        super(1);
    }
}
