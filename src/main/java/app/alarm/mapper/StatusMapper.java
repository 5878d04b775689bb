/*
 * Turns a position event into a device event, replacing each missing field with a default. Ids and
 * telemetry values become 0. Event type and code become -1. A missing time becomes the moment of
 * mapping. The timestamp is converted from seconds to a Date.
 */
package app.alarm.mapper;

import app.base.mapping.Mapper;
import app.device.event.DeviceEvent;
import app.device.event.EventDetail;
import app.device.event.EventType;
import app.tracker.event.EventData;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class StatusMapper extends Mapper<DeviceEvent, EventData.PositionData> {

    @Override
    public DeviceEvent map(EventData.PositionData o) {
        Intrinsics.checkNotNullParameter(o, "o2");
        Long rawId = o.getRecordId();
        // A missing record id or device id becomes 0.
        long id = rawId == null ? 0L : rawId.longValue();
        Long rawDeviceId = o.getDeviceId();
        long deviceId = rawDeviceId != null ? rawDeviceId.longValue() : 0L;
        Date date = null;
        Number timestamp = o.getTime();
        // The multiply is done in long arithmetic because Date takes milliseconds, so 90 seconds
        // becomes 90000.
        if (timestamp != null) {
            long longValue = timestamp.longValue();
            // timestamp is in seconds
            date = new Date(longValue * 1000);
        }
        // An event without a time is stamped with the current clock, so its date reflects when it
        // was mapped.
        Date date1 = date == null ? new Date() : date;
        Integer eventType = o.getEventId1();
        Integer eventCode = o.getEventId2();
        // A missing event type is passed to EventType.fromId as -1, and a missing event code
        // becomes -1.
        EventDetail eventDetail = new EventDetail(EventType.Companion.fromId(eventType == null ? -1 : eventType.intValue()), eventCode != null ? eventCode.intValue() : -1);
        Float rawPosX = o.getPosX();
        float posX = rawPosX == null ? 0.0f : rawPosX.floatValue();
        Float rawPosY = o.getPosY();
        float posY = rawPosY == null ? 0.0f : rawPosY.floatValue();
        Integer rawRpm = o.getEngineRpm();
        int rpm = rawRpm == null ? 0 : rawRpm.intValue();
        Float rawSpeed = o.getSpeed();
        float spd = rawSpeed == null ? 0.0f : rawSpeed.floatValue();
        Integer rawCoolantTemp = o.getEngineTemp();
        int ct = rawCoolantTemp == null ? 0 : rawCoolantTemp.intValue();
        Integer rawCabinTemp = o.getCabinTemp();
        int cabin = rawCabinTemp == null ? 0 : rawCabinTemp.intValue();
        Integer rawOutsideTemp = o.getOutTemp();
        int outside = rawOutsideTemp == null ? 0 : rawOutsideTemp.intValue();
        Integer rawFuel = o.getFuel();
        int fuel = rawFuel == null ? 0 : rawFuel.intValue();
        Integer rawAuxValue = o.getGsmLevel();
        // The GSM level is what fills the auxValue slot of the event.
        int auxValue = rawAuxValue == null ? 0 : rawAuxValue.intValue();
        // The final flag is always false in this mapper.
        return new DeviceEvent(id, deviceId, date1, eventDetail, posX, posY, rpm, spd, ct, cabin, outside, fuel, auxValue, false);
    }

 }
