/*
 * Callback that stores a new engine start schedule array into the engine start settings of the
 * captured ExtendedDeviceSettings and returns Unit.
 */
package app.settings.item;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.device.settings.DeviceSettings;
import app.device.settings.ExtendedDeviceSettings;
import java.util.Objects;

public final class ArrayValueSetter extends Lambda implements Function1 {
    public final ExtendedDeviceSettings $settings;

    @Override
    public Object invoke(Object o) {
        DeviceSettings.EngineStartSettings.EngineStartSchedule[] value = (DeviceSettings.EngineStartSettings.EngineStartSchedule[]) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        DeviceSettings.EngineStartSettings engineStartSettings = this.$settings.engineStartSettings;
        // Throws NullPointerException when the settings have no engine start section, before any
        // write happens.
        Objects.requireNonNull(engineStartSettings);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "<set-?>");
        // Replaces the previous daysStartSchedule reference with the given array object.
        engineStartSettings.daysStartSchedule = value;
        return Unit.INSTANCE;
    }

    public ArrayValueSetter(ExtendedDeviceSettings settings) {
        super(1);
        this.$settings = settings;
    }
}
