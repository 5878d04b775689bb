package app.settings.item;

import app.device.settings.DeviceSettings;
import app.device.settings.ExtendedDeviceSettings;
import java.util.Objects;

/**
 * Stores a new schedule array into the engine start section of the captured settings.
 */
public final class ArrayValueSetter extends x.q.b.k implements x.q.a.l {
    public final ExtendedDeviceSettings $settings;

    @Override
    public Object h(Object o) {
        DeviceSettings.EngineStartSettings.EngineStartSchedule[] value = (DeviceSettings.EngineStartSettings.EngineStartSchedule[]) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        DeviceSettings.EngineStartSettings engineStartSettings = this.$settings.engineStartSettings;
        // Throws NullPointerException if engineStartSettings is null; the array is stored by
        // reference.
        Objects.requireNonNull(engineStartSettings);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "<set-?>");
        engineStartSettings.schedules = value;
        return x.j.a;
    }

    public ArrayValueSetter(ExtendedDeviceSettings settings) {
        this.$settings = settings;
        super(1);
    }
}
