package app.alarm.mapper;

import app.base.mapping.Mapper;
import app.device.settings.SettingsChangedConfirmation;
import app.tracker.event.EventData;
import x.q.b.j;

public final class DeviceIdMapper extends Mapper<SettingsChangedConfirmation, EventData.DeviceIdData> {

 @Override
    public SettingsChangedConfirmation map(EventData.DeviceIdData o2) {
        j.e(o2, "o2");
        return new SettingsChangedConfirmation(o2.getDeviceId());
    }
}
