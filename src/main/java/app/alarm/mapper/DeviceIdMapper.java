/*
 * Turns a device-id event into a settings-changed confirmation by passing the event's device id
 * straight into the confirmation.
 */
package app.alarm.mapper;

import app.base.mapping.Mapper;
import app.device.settings.SettingsChangedConfirmation;
import app.tracker.event.EventData;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceIdMapper extends Mapper<SettingsChangedConfirmation, EventData.DeviceIdData> {

 @Override
    public SettingsChangedConfirmation map(EventData.DeviceIdData o2) {
        Intrinsics.checkNotNullParameter(o2, "o2");
        return new SettingsChangedConfirmation(o2.getDeviceId());
    }
}
