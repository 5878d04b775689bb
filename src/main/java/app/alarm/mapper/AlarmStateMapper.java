/*
 * Converts alarm settings between the flat API record, whose fields are nullable numbers, strings
 * and packed bit masks, and the nested DeviceSettings model with sensors, connection, heater,
 * engine start and phone sections. map reads each API field, replaces null with 0, 0.0f or an
 * empty string, turns flag fields into booleans and unpacks each phone's event mask through
 * buildZoneAlarms. fromState walks the same sections in reverse, turning booleans back into 1 or 0
 * and packing each phone's two event lists with packFlags. Both bit helpers use one layout: two
 * adjacent bits per notification type.
 */
package app.alarm.mapper;

import api.alarm.ApiAlarmSettings;
import app.base.mapping.Mapper;
import app.device.settings.DeviceSettings;
import app.device.settings.DeviceSettings.ConnectionSettings;
import app.device.settings.DeviceSettings.EngineStartSettings;
import app.device.settings.DeviceSettings.EngineStartSettings.EngineStartSchedule;
import app.device.settings.DeviceSettings.HeaterSettings;
import app.device.settings.DeviceSettings.PhoneSettings;
import app.device.settings.DeviceSettings.PhoneSettings.GsmNotificationEvent;
import app.device.settings.DeviceSettings.PhoneSettings.GsmNotificationType;
import app.device.settings.DeviceSettings.PhoneSettings.PhoneNumberType;
import app.device.settings.DeviceSettings.SensorsSettings;
import common.util.data.bits.BufferWriter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no fields, so both directions build their result from the argument alone and one instance
 * can serve any number of calls.
 */
public final class AlarmStateMapper extends Mapper<DeviceSettings, ApiAlarmSettings> {
    /**
     * Any getter may return null. A null number becomes 0, a null flag becomes false and a null
     * phone number becomes an empty string, so an empty record still yields complete settings with
     * numeric fields zeroed and read flags off.
     */
    @Override // app.base.mapping.Mapper
    public DeviceSettings map(ApiAlarmSettings o2) {
        // Kotlin's null check: a null record fails here, before any getter runs.
        Intrinsics.checkNotNullParameter(o2, "o2");
        Integer phone1EventsMask = o2.getPhone1Events();
        // Each phone's event mask becomes a boolean array that buildZoneAlarms reads later, and a
        // missing mask is converted as 0. buildZoneAlarms indexes up to zoneIndex plus twice the
        // largest listed type ordinal, so a shorter array throws ArrayIndexOutOfBoundsException
        // there.
        boolean[] phone1Events = BufferWriter.bitfieldToBooleanArray(phone1EventsMask == null ? 0 : phone1EventsMask.intValue());
        Integer phone2EventsMask = o2.getPhone2Events();
        boolean[] phone2Events = BufferWriter.bitfieldToBooleanArray(phone2EventsMask == null ? 0 : phone2EventsMask.intValue());
        Integer phone3EventsMask = o2.getPhone3Events();
        boolean[] phone3Events = BufferWriter.bitfieldToBooleanArray(phone3EventsMask == null ? 0 : phone3EventsMask.intValue());
        Integer phoneRescue1EventsMask = o2.getPhoneRescue1Events();
        boolean[] phoneRescue1Events = BufferWriter.bitfieldToBooleanArray(phoneRescue1EventsMask == null ? 0 : phoneRescue1EventsMask.intValue());
        Integer phoneRescue2EventsMask = o2.getPhoneRescue2Events();
        boolean[] phoneRescue2Events = BufferWriter.bitfieldToBooleanArray(phoneRescue2EventsMask == null ? 0 : phoneRescue2EventsMask.intValue());
        Integer sensorHitLevel1 = o2.getSensorHitLevel1();
        // Sensor levels are copied as plain ints with no range check. The six values go to
        // SensorsSettings in this order: hit level 1, hit level 2, move, incline, external level
        // 1, external level 2.
        int like = sensorHitLevel1 == null ? 0 : sensorHitLevel1.intValue();
        Integer sensorHitLevel2 = o2.getSensorHitLevel2();
        int hitLevel2 = sensorHitLevel2 == null ? 0 : sensorHitLevel2.intValue();
        Integer sensorMove = o2.getSensorMove();
        int about = sensorMove == null ? 0 : sensorMove.intValue();
        Integer sensorIncline = o2.getSensorIncline();
        int arrayList = sensorIncline == null ? 0 : sensorIncline.intValue();
        Integer sensorExtLevel1 = o2.getSensorExtLevel1();
        int is = sensorExtLevel1 == null ? 0 : sensorExtLevel1.intValue();
        Integer sensorExtLevel2 = o2.getSensorExtLevel2();
        SensorsSettings sensorsSettings = new SensorsSettings(like, hitLevel2, about, arrayList, is, sensorExtLevel2 == null ? 0 : sensorExtLevel2.intValue());
        Integer transAlarmEvent = o2.getTransAlarmEvent();
        // Flags use a greater-than-zero test, not equality with 1. A stored 1 or 2 gives true,
        // while 0, a negative value or null gives false.
        boolean connectOnAlarm = (transAlarmEvent == null ? 0 : transAlarmEvent.intValue()) > 0;
        Integer transAutoGsm = o2.getTransAutoGsm();
        boolean connectOnGsmReconnect = (transAutoGsm == null ? 0 : transAutoGsm.intValue()) > 0;
        Integer transAutoTime = o2.getTransAutoTime();
        // The period passes through unchanged, so 0 here means either a stored 0 or a missing
        // value, and the two cannot be told apart afterwards.
        int connectionPeriod = transAutoTime == null ? 0 : transAutoTime.intValue();
        Integer transRouming = o2.getTransRouming();
        boolean gsmRoamingEnabled = (transRouming == null ? 0 : transRouming.intValue()) > 0;
        Integer utcOffset = o2.getUtcOffset();
        // utcOffset is the fifth ConnectionSettings argument, after the roaming flag. It is copied
        // as an int, and null becomes 0.
        ConnectionSettings connectionSettings = new ConnectionSettings(connectOnAlarm, connectOnGsmReconnect, connectionPeriod, gsmRoamingEnabled, utcOffset == null ? 0 : utcOffset.intValue());
        Integer engineHeatingStart = o2.getEngineHeatingStart();
        boolean hasActiveSubscription = (engineHeatingStart == null ? 0 : engineHeatingStart.intValue()) > 0;
        Integer doNotStopHeater = o2.getDoNotStopHeater();
        boolean isEnabled = (doNotStopHeater == null ? 0 : doNotStopHeater.intValue()) > 0;
        Integer engineIgnoreHeatingPlusValue = o2.getEngineIgnoreHeatingPlusValue();
        int hours = engineIgnoreHeatingPlusValue == null ? 0 : engineIgnoreHeatingPlusValue.intValue();
        Integer engineHeatingTempValue = o2.getEngineHeatingTempValue();
        int dialogBuilder = engineHeatingTempValue == null ? 0 : engineHeatingTempValue.intValue();
        Integer engineHeatingTimeValue = o2.getEngineHeatingTimeValue();
        // HeaterSettings takes two flags and then three ints, in the order the getters above are
        // read.
        HeaterSettings heaterSettings = new HeaterSettings(hasActiveSubscription, isEnabled, hours, dialogBuilder, engineHeatingTimeValue == null ? 0 : engineHeatingTimeValue.intValue());
        Integer enstartEnable = o2.getEnstartEnable();
        boolean isActiveSubscription = (enstartEnable == null ? 0 : enstartEnable.intValue()) > 0;
        Integer enstartDay0 = o2.getEnstartDay0();
        // The enable flag and the Day0 getters feed top-level EngineStartSettings arguments
        // directly. They are not part of the seven-entry schedule array built below.
        boolean dayOfWeek = (enstartDay0 == null ? 0 : enstartDay0.intValue()) > 0;
        Integer enstartDay0Time1 = o2.getEnstartDay0_time1();
        int parseArgs = enstartDay0Time1 == null ? 0 : enstartDay0Time1.intValue();
        Integer engineStartByPeriod = o2.getEngineStartByPeriod();
        boolean isValid = (engineStartByPeriod == null ? 0 : engineStartByPeriod.intValue()) > 0;
        Integer engineStartPeriod = o2.getEngineStartPeriod();
        int asset = engineStartPeriod == null ? 0 : engineStartPeriod.intValue();
        Integer engineStartVoltage = o2.getEngineStartVoltage();
        boolean parseBJSON = (engineStartVoltage == null ? 0 : engineStartVoltage.intValue()) > 0;
        Float engineStartVoltageValue = o2.getEngineStartVoltageValue();
        // The only float field. A missing value becomes 0.0f, and a present value is copied
        // without rounding.
        float localDateTime = engineStartVoltageValue == null ? 0.0f : engineStartVoltageValue.floatValue();
        Integer engineStartTemp = o2.getEngineStartTemp();
        boolean tag = (engineStartTemp == null ? 0 : engineStartTemp.intValue()) > 0;
        Integer engineStartTempValue = o2.getEngineStartTempValue();
        int day = engineStartTempValue == null ? 0 : engineStartTempValue.intValue();
        Integer engineStopTimeValue = o2.getEngineStopTimeValue();
        int url = engineStopTimeValue == null ? 0 : engineStopTimeValue.intValue();
        Integer engineStopTemp = o2.getEngineStopTemp();
        boolean codePoint = (engineStopTemp == null ? 0 : engineStopTemp.intValue()) > 0;
        Integer engineStopTempValue = o2.getEngineStopTempValue();
        int stopTemperature = engineStopTempValue == null ? 0 : engineStopTempValue.intValue();
        Integer engineConsiderFuel = o2.getEngineConsiderFuel();
        boolean buildVehicle = (engineConsiderFuel == null ? 0 : engineConsiderFuel.intValue()) > 0;
        // Seven schedule slots, filled in order from the getters numbered Day1 to Day7. Each slot
        // takes a flag, its time, a second flag and its time, and both flags use the same
        // greater-than-zero test.
        EngineStartSchedule[] engineStartScheduleArr = new EngineStartSchedule[7];
        Integer enstartDay11 = o2.getEnstartDay11();
        boolean day1FirstEnabled = (enstartDay11 == null ? 0 : enstartDay11.intValue()) > 0;
        Integer enstartDay1Time1 = o2.getEnstartDay1_time1();
        int locationPermission = enstartDay1Time1 == null ? 0 : enstartDay1Time1.intValue();
        Integer enstartDay12 = o2.getEnstartDay12();
        boolean validate = (enstartDay12 == null ? 0 : enstartDay12.intValue()) > 0;
        Integer enstartDay1Time2 = o2.getEnstartDay1_time2();
        // Slot 0 holds the Day1 values. Each slot index is one less than the day number in its
        // getter names.
        engineStartScheduleArr[0] = new EngineStartSchedule(day1FirstEnabled, locationPermission, validate, enstartDay1Time2 == null ? 0 : enstartDay1Time2.intValue());
        Integer enstartDay21 = o2.getEnstartDay21();
        boolean comparePassword = (enstartDay21 == null ? 0 : enstartDay21.intValue()) > 0;
        Integer enstartDay2Time1 = o2.getEnstartDay2_time1();
        int put = enstartDay2Time1 == null ? 0 : enstartDay2Time1.intValue();
        Integer enstartDay22 = o2.getEnstartDay22();
        boolean getUTCDump = (enstartDay22 == null ? 0 : enstartDay22.intValue()) > 0;
        Integer enstartDay2Time2 = o2.getEnstartDay2_time2();
        engineStartScheduleArr[1] = new EngineStartSchedule(comparePassword, put, getUTCDump, enstartDay2Time2 == null ? 0 : enstartDay2Time2.intValue());
        Integer enstartDay31 = o2.getEnstartDay31();
        boolean day3FirstEnabled = (enstartDay31 == null ? 0 : enstartDay31.intValue()) > 0;
        Integer enstartDay3Time1 = o2.getEnstartDay3_time1();
        int getFile = enstartDay3Time1 == null ? 0 : enstartDay3Time1.intValue();
        Integer enstartDay32 = o2.getEnstartDay32();
        boolean split = (enstartDay32 == null ? 0 : enstartDay32.intValue()) > 0;
        Integer enstartDay3Time2 = o2.getEnstartDay3_time2();
        engineStartScheduleArr[2] = new EngineStartSchedule(day3FirstEnabled, getFile, split, enstartDay3Time2 == null ? 0 : enstartDay3Time2.intValue());
        Integer enstartDay41 = o2.getEnstartDay41();
        boolean queryIntent = (enstartDay41 == null ? 0 : enstartDay41.intValue()) > 0;
        Integer enstartDay4Time1 = o2.getEnstartDay4_time1();
        int id = enstartDay4Time1 == null ? 0 : enstartDay4Time1.intValue();
        Integer enstartDay42 = o2.getEnstartDay42();
        boolean lastIndexOf = (enstartDay42 == null ? 0 : enstartDay42.intValue()) > 0;
        Integer enstartDay4Time2 = o2.getEnstartDay4_time2();
        engineStartScheduleArr[3] = new EngineStartSchedule(queryIntent, id, lastIndexOf, enstartDay4Time2 == null ? 0 : enstartDay4Time2.intValue());
        Integer enstartDay51 = o2.getEnstartDay51();
        boolean toBoolean = (enstartDay51 == null ? 0 : enstartDay51.intValue()) > 0;
        Integer enstartDay5Time1 = o2.getEnstartDay5_time1();
        int here = enstartDay5Time1 == null ? 0 : enstartDay5Time1.intValue();
        Integer enstartDay52 = o2.getEnstartDay52();
        boolean isComplete = (enstartDay52 == null ? 0 : enstartDay52.intValue()) > 0;
        Integer enstartDay5Time2 = o2.getEnstartDay5_time2();
        engineStartScheduleArr[4] = new EngineStartSchedule(toBoolean, here, isComplete, enstartDay5Time2 == null ? 0 : enstartDay5Time2.intValue());
        Integer enstartDay61 = o2.getEnstartDay61();
        boolean contentEquals = (enstartDay61 == null ? 0 : enstartDay61.intValue()) > 0;
        Integer enstartDay6Time1 = o2.getEnstartDay6_time1();
        int time = enstartDay6Time1 == null ? 0 : enstartDay6Time1.intValue();
        Integer enstartDay62 = o2.getEnstartDay62();
        boolean startsWith = (enstartDay62 == null ? 0 : enstartDay62.intValue()) > 0;
        Integer enstartDay6Time2 = o2.getEnstartDay6_time2();
        engineStartScheduleArr[5] = new EngineStartSchedule(contentEquals, time, startsWith, enstartDay6Time2 == null ? 0 : enstartDay6Time2.intValue());
        Integer enstartDay71 = o2.getEnstartDay71();
        boolean isLocationEnabled = (enstartDay71 == null ? 0 : enstartDay71.intValue()) > 0;
        Integer enstartDay7Time1 = o2.getEnstartDay7_time1();
        int locationMode = enstartDay7Time1 == null ? 0 : enstartDay7Time1.intValue();
        Integer enstartDay72 = o2.getEnstartDay72();
        boolean isEmpty = (enstartDay72 == null ? 0 : enstartDay72.intValue()) > 0;
        Integer enstartDay7Time2 = o2.getEnstartDay7_time2();
        engineStartScheduleArr[6] = new EngineStartSchedule(isLocationEnabled, locationMode, isEmpty, enstartDay7Time2 == null ? 0 : enstartDay7Time2.intValue());
        // Fourteen positional arguments: the thirteen top-level values in the order they were read
        // above, then the schedule array.
        EngineStartSettings engineStartSettings = new EngineStartSettings(isActiveSubscription, dayOfWeek, parseArgs, isValid, asset, parseBJSON, localDateTime, tag, day, url, codePoint, stopTemperature, buildVehicle, engineStartScheduleArr);
        // Five phone slots in fixed order: MAIN, ADDITIONAL, ADDITIONAL_2, EMERGENCY_1,
        // EMERGENCY_2. fromState reads them back by indexes 0 to 4, so this order has to stay the
        // same.
        PhoneSettings[] phoneSettingsArr = new PhoneSettings[5];
        String phone1 = o2.getPhone1();
        // A missing number becomes an empty string, so every PhoneSettings built here gets a
        // non-null number.
        if (phone1 == null) {
            phone1 = "";
        }
        // The list built from zone 0, the even bit of each pair, is passed before the zone 1 list.
        // This matches packFlags, which takes the call list first and writes it to even bits. Only
        // the main number gets false as the fourth argument; the other four slots pass true.
        phoneSettingsArr[0] = new PhoneSettings(phone1, buildZoneAlarms(phone1Events, 0), buildZoneAlarms(phone1Events, 1), false, PhoneNumberType.MAIN);
        String phone2 = o2.getPhone2();
        if (phone2 == null) {
            phone2 = "";
        }
        phoneSettingsArr[1] = new PhoneSettings(phone2, buildZoneAlarms(phone2Events, 0), buildZoneAlarms(phone2Events, 1), true, PhoneNumberType.ADDITIONAL);
        String phone3 = o2.getPhone3();
        if (phone3 == null) {
            phone3 = "";
        }
        phoneSettingsArr[2] = new PhoneSettings(phone3, buildZoneAlarms(phone3Events, 0), buildZoneAlarms(phone3Events, 1), true, PhoneNumberType.ADDITIONAL_2);
        String phoneRescue1 = o2.getPhoneRescue1();
        if (phoneRescue1 == null) {
            phoneRescue1 = "";
        }
        phoneSettingsArr[3] = new PhoneSettings(phoneRescue1, buildZoneAlarms(phoneRescue1Events, 0), buildZoneAlarms(phoneRescue1Events, 1), true, PhoneNumberType.EMERGENCY_1);
        String phoneRescue2 = o2.getPhoneRescue2();
        // Same null-to-empty rule as the other slots, written as a conditional instead of an if
        // block.
        phoneSettingsArr[4] = new PhoneSettings(phoneRescue2 != null ? phoneRescue2 : "", buildZoneAlarms(phoneRescue2Events, 0), buildZoneAlarms(phoneRescue2Events, 1), true, PhoneNumberType.EMERGENCY_2);
        // Sections are passed in this order: sensors, connection, heater, engine start, phones.
        // fromState reads the same sections back from the public fields.
        return new DeviceSettings(sensorsSettings, connectionSettings, heaterSettings, engineStartSettings, phoneSettingsArr);
    }

    // Every notification type owns two adjacent bits; zoneIndex selects the first (0) or the second (1) of them.
    public final GsmNotificationEvent[] buildZoneAlarms(boolean[] alarms, int zoneIndex) {
        // Builds twelve events in a fixed listing order, each reading alarms at zoneIndex plus
        // twice its type's ordinal. For a type with ordinal 3, zoneIndex 0 reads index 6 and
        // zoneIndex 1 reads index 7, while a zoneIndex above 1 would land on another type's pair.
        // Array position follows the listing order, not the ordinal, so packFlags rebuilds the
        // same bits only when each listed type's position equals its ordinal.
        return new GsmNotificationEvent[]{new GsmNotificationEvent(GsmNotificationType.ALARM, alarms[zoneIndex + (GsmNotificationType.ALARM.ordinal() * 2)]), new GsmNotificationEvent(GsmNotificationType.SENSORS_WARNING_ZONE, alarms[zoneIndex + (GsmNotificationType.SENSORS_WARNING_ZONE.ordinal() * 2)]), new GsmNotificationEvent(GsmNotificationType.AUTOMATIC_ENGINE_START, alarms[zoneIndex + (GsmNotificationType.AUTOMATIC_ENGINE_START.ordinal() * 2)]), new GsmNotificationEvent(GsmNotificationType.AUTOMATIC_ENGINE_STOP, alarms[zoneIndex + (GsmNotificationType.AUTOMATIC_ENGINE_STOP.ordinal() * 2)]), new GsmNotificationEvent(GsmNotificationType.GSM_RECONNECTION, alarms[zoneIndex + (GsmNotificationType.GSM_RECONNECTION.ordinal() * 2)]), new GsmNotificationEvent(GsmNotificationType.DISARMING, alarms[zoneIndex + (GsmNotificationType.DISARMING.ordinal() * 2)]), new GsmNotificationEvent(GsmNotificationType.ENTERING_PROGRAMMING_MODE, alarms[zoneIndex + (GsmNotificationType.ENTERING_PROGRAMMING_MODE.ordinal() * 2)]), new GsmNotificationEvent(GsmNotificationType.CRASH, alarms[zoneIndex + (GsmNotificationType.CRASH.ordinal() * 2)]), new GsmNotificationEvent(GsmNotificationType.BATTERY_LOW_VOLTAGE, alarms[zoneIndex + (GsmNotificationType.BATTERY_LOW_VOLTAGE.ordinal() * 2)]), new GsmNotificationEvent(GsmNotificationType.RADIO_RELAY_LOST_CONNECTION, alarms[zoneIndex + (GsmNotificationType.RADIO_RELAY_LOST_CONNECTION.ordinal() * 2)]), new GsmNotificationEvent(GsmNotificationType.RHM_LOST_CONNECTION, alarms[zoneIndex + (GsmNotificationType.RHM_LOST_CONNECTION.ordinal() * 2)]), new GsmNotificationEvent(GsmNotificationType.NOT_ALL_ZONES_ARMED, alarms[zoneIndex + (GsmNotificationType.NOT_ALL_ZONES_ARMED.ordinal() * 2)])};
    }

    /**
     * Reads the public fields of every section and builds a new ApiAlarmSettings through one long
     * positional constructor. Booleans become 1 or 0, and numbers and the float are boxed as they
     * are. Phone numbers pass through without the null-to-empty rule that map applies, and each
     * phone's two event lists are packed into one int.
     */
    public ApiAlarmSettings fromState(DeviceSettings o2) {
        // A null argument fails here. Nested sections, schedule entries and phone entries are then
        // dereferenced without checks, so a null among them throws NullPointerException.
        Intrinsics.checkNotNullParameter(o2, "o2");
        int shockSensorWarningLevel = o2.sensorsSettings.shockSensorWarningLevel;
        int shockSensorAlarmLevel = o2.sensorsSettings.shockSensorAlarmLevel;
        int movingSensorAlarmLevel = o2.sensorsSettings.movingSensorAlarmLevel;
        int tiltSensorAlarmLevel = o2.sensorsSettings.tiltSensorAlarmLevel;
        int additionalSensorWarningLevel = o2.sensorsSettings.additionalSensorWarningLevel;
        int additionalSensorAlarmLevel = o2.sensorsSettings.additionalSensorAlarmLevel;
        // Flags go out as exactly 1 or 0, so map followed by fromState turns any stored positive
        // flag, such as 2, into 1.
        int connectOnAlarmEvent = o2.connectionSettings.connectOnAlarmEvent ? 1 : 0;
        int connectOnGSMLinkLost = o2.connectionSettings.connectOnGsmReconnect ? 1 : 0;
        int connectionPeriod = o2.connectionSettings.connectionPeriod;
        // This local carries the roaming flag as 1 or 0; the offset value is read on the next
        // line.
        int utcOffset = o2.connectionSettings.isGsmRoamingEnabled ? 1 : 0;
        int utcPlusSevenThirty = o2.connectionSettings.utcOffset;
        int engineHeatingStart = o2.heaterSettings.isEnabled ? 1 : 0;
        int isEnable = o2.heaterSettings.shouldNotStopHeater ? 1 : 0;
        int heatingOnTemperature = o2.heaterSettings.switchOnTemperature;
        int heatingOffTemperature = o2.heaterSettings.switchOffTemperature;
        int maxEngineRunningTime = o2.heaterSettings.heatingTime;
        int enstartEnable = o2.engineStartSettings.isEnabled ? 1 : 0;
        int engineStartByPeriod = o2.engineStartSettings.isDailyStartEnabled ? 1 : 0;
        int enstartDay0Time1 = o2.engineStartSettings.dailyStartTime;
        int prebuildVehicle = o2.engineStartSettings.isPeriodicStartEnabled ? 1 : 0;
        int engineStartPeriod = o2.engineStartSettings.periodicStartTime;
        int engineStartVoltage = o2.engineStartSettings.isStartByVoltageEnabled ? 1 : 0;
        float engineStartVoltageValue = o2.engineStartSettings.voltageToStart;
        int engineStartTemp = o2.engineStartSettings.isStartByTemperatureEnabled ? 1 : 0;
        int pointCharging = o2.engineStartSettings.temperatureToStart;
        int engineStopTimeValue = o2.engineStartSettings.maxEngineRunningTime;
        int stopByTemperature = o2.engineStartSettings.isStopByTemperatureEnabled ? 1 : 0;
        int engineStopTempValue = o2.engineStartSettings.temperatureToStop;
        int engineConsiderFuel = o2.engineStartSettings.shouldConsiderFuel ? 1 : 0;
        // Schedule entries 0 to 6 are read by fixed index, so daysStartSchedule needs at least
        // seven entries or ArrayIndexOutOfBoundsException is thrown. Each entry contributes two
        // 1/0 flags and two times.
        int enstartDay0 = o2.engineStartSettings.daysStartSchedule[0].isFirstStartEnabled ? 1 : 0;
        int enstartDay0Time1Value = o2.engineStartSettings.daysStartSchedule[0].firstStartTime;
        int enstartDay0Time2 = o2.engineStartSettings.daysStartSchedule[0].isSecondStartEnabled ? 1 : 0;
        int enstartDay0Time2Value = o2.engineStartSettings.daysStartSchedule[0].secondStartTime;
        int enstartDay1 = o2.engineStartSettings.daysStartSchedule[1].isFirstStartEnabled ? 1 : 0;
        int enstartDay1Time1Value = o2.engineStartSettings.daysStartSchedule[1].firstStartTime;
        int enstartDay1Time2 = o2.engineStartSettings.daysStartSchedule[1].isSecondStartEnabled ? 1 : 0;
        int enstartDay1Time2Value = o2.engineStartSettings.daysStartSchedule[1].secondStartTime;
        int enstartDay2 = o2.engineStartSettings.daysStartSchedule[2].isFirstStartEnabled ? 1 : 0;
        int enstartDay2Time1Value = o2.engineStartSettings.daysStartSchedule[2].firstStartTime;
        int enstartDay2Time2 = o2.engineStartSettings.daysStartSchedule[2].isSecondStartEnabled ? 1 : 0;
        int enstartDay2Time2Value = o2.engineStartSettings.daysStartSchedule[2].secondStartTime;
        int enstartDay3 = o2.engineStartSettings.daysStartSchedule[3].isFirstStartEnabled ? 1 : 0;
        int enstartDay3Time1Value = o2.engineStartSettings.daysStartSchedule[3].firstStartTime;
        int enstartDay3Time2 = o2.engineStartSettings.daysStartSchedule[3].isSecondStartEnabled ? 1 : 0;
        int enstartDay3Time2Value = o2.engineStartSettings.daysStartSchedule[3].secondStartTime;
        int enstartDay4 = o2.engineStartSettings.daysStartSchedule[4].isFirstStartEnabled ? 1 : 0;
        int enstartDay4Time1Value = o2.engineStartSettings.daysStartSchedule[4].firstStartTime;
        int enstartDay4Time2 = o2.engineStartSettings.daysStartSchedule[4].isSecondStartEnabled ? 1 : 0;
        int enstartDay4Time2Value = o2.engineStartSettings.daysStartSchedule[4].secondStartTime;
        int enstartDay5 = o2.engineStartSettings.daysStartSchedule[5].isFirstStartEnabled ? 1 : 0;
        int enstartDay5Time1Value = o2.engineStartSettings.daysStartSchedule[5].firstStartTime;
        int enstartDay5Time2 = o2.engineStartSettings.daysStartSchedule[5].isSecondStartEnabled ? 1 : 0;
        int enstartDay5Time2Value = o2.engineStartSettings.daysStartSchedule[5].secondStartTime;
        int enstartDay6 = o2.engineStartSettings.daysStartSchedule[6].isFirstStartEnabled ? 1 : 0;
        int enstartDay6Time1Value = o2.engineStartSettings.daysStartSchedule[6].firstStartTime;
        int enstartDay6Time2 = o2.engineStartSettings.daysStartSchedule[6].isSecondStartEnabled ? 1 : 0;
        int enstartDay6Time2Value = o2.engineStartSettings.daysStartSchedule[6].secondStartTime;
        // Phone entries 0 to 4 are read by fixed index, so phoneSettings needs at least five
        // entries.
        String phone1Field = o2.phoneSettings[0].phoneNumber;
        // Call events fill the even bits and SMS events the odd bits of one int per phone;
        // packFlags shows a worked value.
        int phone1EventsField = packFlags(o2.phoneSettings[0].callEvents, o2.phoneSettings[0].smsEvents);
        String phone2Field = o2.phoneSettings[1].phoneNumber;
        int phone2EventsField = packFlags(o2.phoneSettings[1].callEvents, o2.phoneSettings[1].smsEvents);
        String phone3Field = o2.phoneSettings[2].phoneNumber;
        int phone3EventsField = packFlags(o2.phoneSettings[2].callEvents, o2.phoneSettings[2].smsEvents);
        String phone4Field = o2.phoneSettings[3].phoneNumber;
        int phone4EventsField = packFlags(o2.phoneSettings[3].callEvents, o2.phoneSettings[3].smsEvents);
        String phone5Field = o2.phoneSettings[4].phoneNumber;
        int phone5EventsField = packFlags(o2.phoneSettings[4].callEvents, o2.phoneSettings[4].smsEvents);
        // The arguments are positional and many share the Integer type, so swapping two of them
        // still compiles but moves a value to a different API field. The null entries are API
        // fields this direction leaves unset. The last three arguments are fixed int literals
        // passed on every call, not taken from o2.
        return new ApiAlarmSettings(null, null, null, Integer.valueOf(isEnable), Integer.valueOf(engineConsiderFuel), Integer.valueOf(engineHeatingStart), Integer.valueOf(heatingOffTemperature), Integer.valueOf(maxEngineRunningTime), Integer.valueOf(heatingOnTemperature), null, Integer.valueOf(prebuildVehicle), Integer.valueOf(engineStartPeriod), Integer.valueOf(engineStartTemp), Integer.valueOf(pointCharging), Integer.valueOf(engineStartVoltage), Float.valueOf(engineStartVoltageValue), Integer.valueOf(stopByTemperature), Integer.valueOf(engineStopTempValue), null, Integer.valueOf(engineStopTimeValue), Integer.valueOf(engineStartByPeriod), Integer.valueOf(enstartDay0Time1), Integer.valueOf(enstartDay0Time1Value), Integer.valueOf(enstartDay0Time2Value), Integer.valueOf(enstartDay1Time1Value), Integer.valueOf(enstartDay1Time2Value), Integer.valueOf(enstartDay2Time1Value), Integer.valueOf(enstartDay2Time2Value), Integer.valueOf(enstartDay3Time1Value), Integer.valueOf(enstartDay3Time2Value), Integer.valueOf(enstartDay4Time1Value), Integer.valueOf(enstartDay4Time2Value), Integer.valueOf(enstartDay5Time1Value), Integer.valueOf(enstartDay5Time2Value), Integer.valueOf(enstartDay6Time1Value), Integer.valueOf(enstartDay6Time2Value), Integer.valueOf(enstartDay0), Integer.valueOf(enstartDay0Time2), Integer.valueOf(enstartDay1), Integer.valueOf(enstartDay1Time2), Integer.valueOf(enstartDay2), Integer.valueOf(enstartDay2Time2), Integer.valueOf(enstartDay3), Integer.valueOf(enstartDay3Time2), Integer.valueOf(enstartDay4), Integer.valueOf(enstartDay4Time2), Integer.valueOf(enstartDay5), Integer.valueOf(enstartDay5Time2), Integer.valueOf(enstartDay6), Integer.valueOf(enstartDay6Time2), Integer.valueOf(enstartEnable), null, null, phone1Field, Integer.valueOf(phone1EventsField), phone2Field, Integer.valueOf(phone2EventsField), phone3Field, Integer.valueOf(phone3EventsField), phone4Field, Integer.valueOf(phone4EventsField), phone5Field, Integer.valueOf(phone5EventsField), Integer.valueOf(additionalSensorWarningLevel), null, Integer.valueOf(additionalSensorAlarmLevel), null, Integer.valueOf(shockSensorWarningLevel), null, Integer.valueOf(shockSensorAlarmLevel), null, Integer.valueOf(tiltSensorAlarmLevel), null, Integer.valueOf(movingSensorAlarmLevel), null, Integer.valueOf(connectOnAlarmEvent), Integer.valueOf(connectOnGSMLinkLost), Integer.valueOf(connectionPeriod), Integer.valueOf(utcOffset), Integer.valueOf(utcPlusSevenThirty), 262663, 1572864, 1365);
    }

    // Packs two bits per event: the call flag at the even bit, the SMS flag at the odd bit after it.
    public final int packFlags(GsmNotificationEvent[] call, GsmNotificationEvent[] sms) {
        // Starts with no bits set, so empty call lists give 0.
        int mask = 0;
        // The loop runs over call.length only. sms must be at least as long or indexing it throws,
        // and any extra sms entries are ignored.
        for (int indexOfEvent = 0; indexOfEvent < call.length; indexOfEvent++) {
            int callBit = call[indexOfEvent].isEnabled ? 1 : 0;
            int smsBit = sms[indexOfEvent].isEnabled ? 1 : 0;
            // Event i occupies bits 2i and 2i+1. For example, event 0 with call on and SMS off
            // plus event 1 with call off and SMS on gives 1 + 8 = 9. Java uses only the low five
            // bits of an int shift distance, so lists longer than 16 events would wrap onto lower
            // bits.
            mask |= callBit << (indexOfEvent * 2);
            mask |= smsBit << ((indexOfEvent * 2) + 1);
        }
        return mask;
    }
}
