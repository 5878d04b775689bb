/*
 * Groups the editable settings of one device into five parts: sensor levels, connection behaviour,
 * heater, automatic engine start with per-day schedules, and a list of phone entries with call and
 * SMS notification switches. Each nested class keeps its values in public mutable fields and
 * defines value equality, a hash and a readable text form over all of them, comparing arrays
 * element by element. The outer class itself defines no equals, so two DeviceSettings compare by
 * identity. Constructors reject null references but accept any numeric values.
 */
package app.device.settings;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Four of the five parts are final references, though their own fields stay writable.
 */
public class DeviceSettings {
    public final ConnectionSettings connectionSettings;
    public final EngineStartSettings engineStartSettings;
    public final HeaterSettings heaterSettings;
    /**
     * Not final, so the whole phone list can be swapped; the array itself can also be changed
     * element by element.
     */
    public PhoneSettings[] phoneSettings;
    public final SensorsSettings sensorsSettings;

    /**
     * Parameter order (sensors, connection, heater, engine start, phones) differs from field
     * declaration order; callers, ExtendedDeviceSettings included, pass them in this order.
     */
    public DeviceSettings(SensorsSettings sensorsSettings, ConnectionSettings connectionSettings, HeaterSettings heaterSettings, EngineStartSettings engineStartSettings, PhoneSettings[] phoneSettings) {
        // Any null part throws at its check before fields are assigned; phoneSettings may still be
        // an empty array.
        Intrinsics.checkNotNullParameter(sensorsSettings, "sensorsSettings");
        Intrinsics.checkNotNullParameter(connectionSettings, "connectionSettings");
        Intrinsics.checkNotNullParameter(heaterSettings, "heaterSettings");
        Intrinsics.checkNotNullParameter(engineStartSettings, "engineStartSettings");
        Intrinsics.checkNotNullParameter(phoneSettings, "phoneSettings");
        this.sensorsSettings = sensorsSettings;
        this.connectionSettings = connectionSettings;
        this.heaterSettings = heaterSettings;
        this.engineStartSettings = engineStartSettings;
        this.phoneSettings = phoneSettings;
    }

    /**
     * Six integer thresholds, warning and alarm for the shock and additional sensors and alarm
     * only for the moving and tilt sensors; no range is enforced.
     */
    public static final class SensorsSettings {
        public int additionalSensorAlarmLevel;
        public int additionalSensorWarningLevel;
        public int movingSensorAlarmLevel;
        public int shockSensorAlarmLevel;
        public int shockSensorWarningLevel;
        public int tiltSensorAlarmLevel;

        /**
         * Arguments follow shock warning, shock alarm, moving, tilt, additional warning,
         * additional alarm, which is not the field declaration order.
         */
        public SensorsSettings(int shockSensorWarningLevel, int shockSensorAlarmLevel, int movingSensorAlarmLevel, int tiltSensorAlarmLevel, int additionalSensorWarningLevel, int additionalSensorAlarmLevel) {
            this.shockSensorWarningLevel = shockSensorWarningLevel;
            this.shockSensorAlarmLevel = shockSensorAlarmLevel;
            this.movingSensorAlarmLevel = movingSensorAlarmLevel;
            this.tiltSensorAlarmLevel = tiltSensorAlarmLevel;
            this.additionalSensorWarningLevel = additionalSensorWarningLevel;
            this.additionalSensorAlarmLevel = additionalSensorAlarmLevel;
        }

        /**
         * Compares the six levels in constructor order and stops at the first difference; null or
         * another type gives false through the instanceof test.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SensorsSettings)) {
                return false;
            }
            SensorsSettings sensorsSettings = (SensorsSettings) obj;
            if (this.shockSensorWarningLevel != sensorsSettings.shockSensorWarningLevel) {
                return false;
            }
            if (this.shockSensorAlarmLevel != sensorsSettings.shockSensorAlarmLevel) {
                return false;
            }
            if (this.movingSensorAlarmLevel != sensorsSettings.movingSensorAlarmLevel) {
                return false;
            }
            if (this.tiltSensorAlarmLevel != sensorsSettings.tiltSensorAlarmLevel) {
                return false;
            }
            if (this.additionalSensorWarningLevel != sensorsSettings.additionalSensorWarningLevel) {
                return false;
            }
            return this.additionalSensorAlarmLevel == sensorsSettings.additionalSensorAlarmLevel;
        }

        /**
         * Folds the six levels with multiplier 31 in the same order equals checks them; for
         * example shockSensorWarningLevel 1 with the rest 0 gives 31^5 = 28629151, and large
         * values wrap around int silently. Because the fields are mutable, changing one after
         * storing the object in a hash set or as a map key makes it unfindable there.
         */
        public int hashCode() {
            return (((((((((this.shockSensorWarningLevel * 31) + this.shockSensorAlarmLevel) * 31) + this.movingSensorAlarmLevel) * 31) + this.tiltSensorAlarmLevel) * 31) + this.additionalSensorWarningLevel) * 31) + this.additionalSensorAlarmLevel;
        }

        /**
         * Lists every level by name, for logs and debugging.
         */
        public String toString() {
            return "SensorsSettings(shockSensorWarningLevel=" + this.shockSensorWarningLevel + ", shockSensorAlarmLevel=" + this.shockSensorAlarmLevel + ", movingSensorAlarmLevel=" + this.movingSensorAlarmLevel + ", tiltSensorAlarmLevel=" + this.tiltSensorAlarmLevel + ", additionalSensorWarningLevel=" + this.additionalSensorWarningLevel + ", additionalSensorAlarmLevel=" + this.additionalSensorAlarmLevel + ')';
        }
    }

    /**
     * Automatic engine start rules: a master switch, daily, periodic, low-voltage and temperature
     * triggers, a running-time limit, a stop-by-temperature rule, a fuel flag and per-day
     * schedules; this code fixes no units for the times and temperatures.
     */
    public static final class EngineStartSettings {
        public int dailyStartTime;
        /**
         * Per-day schedule entries; the array is stored as passed and compared element by element.
         */
        public EngineStartSchedule[] daysStartSchedule;
        public	boolean isDailyStartEnabled;
        public	boolean isEnabled;
        public	boolean isPeriodicStartEnabled;
        public	boolean isStartByTemperatureEnabled;
        public	boolean isStartByVoltageEnabled;
        public	boolean isStopByTemperatureEnabled;
        public int maxEngineRunningTime;
        public int periodicStartTime;
        public boolean shouldConsiderFuel;
        public int temperatureToStart;
        public int temperatureToStop;
        /**
         * The only float setting; equals and hashCode handle it through Float.compare and
         * Float.hashCode.
         */
        public float voltageToStart;

        /**
         * Two timed start slots for one entry of daysStartSchedule, each with its own enable flag.
         */
        public static final class EngineStartSchedule {
            public int firstStartTime;
            public boolean isFirstStartEnabled;
            public boolean isSecondStartEnabled;
            public int secondStartTime;

            public EngineStartSchedule(boolean isFirstStartEnabled, int firstStartTime, boolean isSecondStartEnabled, int secondStartTime) {
                this.isFirstStartEnabled = isFirstStartEnabled;
                this.firstStartTime = firstStartTime;
                this.isSecondStartEnabled = isSecondStartEnabled;
                this.secondStartTime = secondStartTime;
            }

            /**
             * All four fields must match; a disabled slot's time still counts, so two entries that
             * differ only in an unused time are unequal.
             */
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof EngineStartSchedule)) {
                    return false;
                }
                EngineStartSchedule engineStartSchedule = (EngineStartSchedule) obj;
                if (this.isFirstStartEnabled != engineStartSchedule.isFirstStartEnabled) {
                    return false;
                }
                if (this.firstStartTime != engineStartSchedule.firstStartTime) {
                    return false;
                }
                if (this.isSecondStartEnabled != engineStartSchedule.isSecondStartEnabled) {
                    return false;
                }
                return this.secondStartTime == engineStartSchedule.secondStartTime;
            }

            public int hashCode() {
                // Booleans enter the hash as 1 or 0; for example (true, 10, false, 0) gives
                // ((1*31+10)*31+0)*31+0 = 39401.
                return (((this.isFirstStartEnabled ? 1 : 0) * 31 + this.firstStartTime) * 31 + (this.isSecondStartEnabled ? 1 : 0)) * 31 + this.secondStartTime;
            }

            public String toString() {
                return "EngineStartSchedule(isFirstStartEnabled=" + this.isFirstStartEnabled + ", firstStartTime=" + this.firstStartTime + ", isSecondStartEnabled=" + this.isSecondStartEnabled + ", secondStartTime=" + this.secondStartTime + ')';
            }
        }

        /**
         * Fourteen arguments in the order equals checks them; only daysStartSchedule is checked
         * for null, since everything else is a primitive.
         */
        public EngineStartSettings(boolean isEnabled, boolean isDailyStartEnabled, int dailyStartTime, boolean isPeriodicStartEnabled, int periodicStartTime, boolean isStartByVoltageEnabled, float voltageToStart, boolean isStartByTemperatureEnabled, int temperatureToStart, int maxEngineRunningTime, boolean isStopByTemperatureEnabled, int temperatureToStop, boolean shouldConsiderFuel, EngineStartSchedule[] daysStartSchedule) {
            Intrinsics.checkNotNullParameter(daysStartSchedule, "daysStartSchedule");
            this.isEnabled = isEnabled;
            this.isDailyStartEnabled = isDailyStartEnabled;
            this.dailyStartTime = dailyStartTime;
            this.isPeriodicStartEnabled = isPeriodicStartEnabled;
            this.periodicStartTime = periodicStartTime;
            this.isStartByVoltageEnabled = isStartByVoltageEnabled;
            this.voltageToStart = voltageToStart;
            this.isStartByTemperatureEnabled = isStartByTemperatureEnabled;
            this.temperatureToStart = temperatureToStart;
            this.maxEngineRunningTime = maxEngineRunningTime;
            this.isStopByTemperatureEnabled = isStopByTemperatureEnabled;
            this.temperatureToStop = temperatureToStop;
            this.shouldConsiderFuel = shouldConsiderFuel;
            this.daysStartSchedule = daysStartSchedule;
        }

        /**
         * Checks the thirteen scalar settings in constructor order, then the schedule array.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EngineStartSettings)) {
                return false;
            }
            EngineStartSettings engineStartSettings = (EngineStartSettings) obj;
            if (this.isEnabled != engineStartSettings.isEnabled) {
                return false;
            }
            if (this.isDailyStartEnabled != engineStartSettings.isDailyStartEnabled) {
                return false;
            }
            if (this.dailyStartTime != engineStartSettings.dailyStartTime) {
                return false;
            }
            if (this.isPeriodicStartEnabled != engineStartSettings.isPeriodicStartEnabled) {
                return false;
            }
            if (this.periodicStartTime != engineStartSettings.periodicStartTime) {
                return false;
            }
            if (this.isStartByVoltageEnabled != engineStartSettings.isStartByVoltageEnabled) {
                return false;
            }
            // Float.compare rather than != makes NaN equal to NaN and 0.0f unequal to -0.0f,
            // matching Float.hashCode below so that equal objects hash alike.
            if (Float.compare(this.voltageToStart, engineStartSettings.voltageToStart) != 0) {
                return false;
            }
            if (this.isStartByTemperatureEnabled != engineStartSettings.isStartByTemperatureEnabled) {
                return false;
            }
            if (this.temperatureToStart != engineStartSettings.temperatureToStart) {
                return false;
            }
            if (this.maxEngineRunningTime != engineStartSettings.maxEngineRunningTime) {
                return false;
            }
            if (this.isStopByTemperatureEnabled != engineStartSettings.isStopByTemperatureEnabled) {
                return false;
            }
            if (this.temperatureToStop != engineStartSettings.temperatureToStop) {
                return false;
            }
            if (this.shouldConsiderFuel != engineStartSettings.shouldConsiderFuel) {
                return false;
            }
            // Arrays.equals needs equal length and pairwise-equal entries under
            // EngineStartSchedule.equals; two null arrays would count as equal, but the
            // constructor rejects null.
            return Arrays.equals(this.daysStartSchedule, engineStartSettings.daysStartSchedule);
        }

        public int hashCode() {
            // Thirteen scalar terms folded with 31, then Arrays.hashCode of the schedules, which
            // hashes each entry through EngineStartSchedule.hashCode; any new field must go into
            // both this and equals to keep them consistent.
            return (((((((((((((this.isEnabled ? 1 : 0) * 31 + (this.isDailyStartEnabled ? 1 : 0)) * 31 + this.dailyStartTime) * 31 + (this.isPeriodicStartEnabled ? 1 : 0)) * 31 + this.periodicStartTime) * 31 + (this.isStartByVoltageEnabled ? 1 : 0)) * 31 + Float.hashCode(this.voltageToStart)) * 31 + (this.isStartByTemperatureEnabled ? 1 : 0)) * 31 + this.temperatureToStart) * 31 + this.maxEngineRunningTime) * 31 + (this.isStopByTemperatureEnabled ? 1 : 0)) * 31 + this.temperatureToStop) * 31 + (this.shouldConsiderFuel ? 1 : 0)) * 31 + Arrays.hashCode(this.daysStartSchedule);
        }

        public String toString() {
            // The printed label is AutomaticEngineStartSettings, not the class name, and the
            // schedules are expanded with Arrays.toString.
            return "AutomaticEngineStartSettings(isEnabled=" + this.isEnabled + ", isDailyStartEnabled=" + this.isDailyStartEnabled + ", dailyStartTime=" + this.dailyStartTime + ", isPeriodicStartEnabled=" + this.isPeriodicStartEnabled + ", periodicStartTime=" + this.periodicStartTime + ", isStartByVoltageEnabled=" + this.isStartByVoltageEnabled + ", voltageToStart=" + this.voltageToStart + ", isStartByTemperatureEnabled=" + this.isStartByTemperatureEnabled + ", temperatureToStart=" + this.temperatureToStart + ", maxEngineRunningTime=" + this.maxEngineRunningTime + ", isStopByTemperatureEnabled=" + this.isStopByTemperatureEnabled + ", temperatureToStop=" + this.temperatureToStop + ", shouldConsiderFuel=" + this.shouldConsiderFuel + ", daysStartSchedule=" + Arrays.toString(this.daysStartSchedule) + ')';
        }
    }

    /**
     * Heater switch, a flag named shouldNotStopHeater, on and off temperatures and a heating time,
     * none of them validated.
     */
    public static final class HeaterSettings {
        public int heatingTime;
        public boolean isEnabled;
        public boolean shouldNotStopHeater;
        public int switchOffTemperature;
        public int switchOnTemperature;

        public HeaterSettings(boolean isEnabled, boolean shouldNotStopHeater, int switchOnTemperature, int switchOffTemperature, int heatingTime) {
            this.isEnabled = isEnabled;
            this.shouldNotStopHeater = shouldNotStopHeater;
            this.switchOnTemperature = switchOnTemperature;
            this.switchOffTemperature = switchOffTemperature;
            this.heatingTime = heatingTime;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HeaterSettings)) {
                return false;
            }
            HeaterSettings heaterSettings = (HeaterSettings) obj;
            if (this.isEnabled != heaterSettings.isEnabled) {
                return false;
            }
            if (this.shouldNotStopHeater != heaterSettings.shouldNotStopHeater) {
                return false;
            }
            if (this.switchOnTemperature != heaterSettings.switchOnTemperature) {
                return false;
            }
            if (this.switchOffTemperature != heaterSettings.switchOffTemperature) {
                return false;
            }
            return this.heatingTime == heaterSettings.heatingTime;
        }

        public int hashCode() {
            // Same 31-based fold as the other nested classes; for example (true, false, 0, 0, 0)
            // gives 1*31^4 = 923521.
            return ((((this.isEnabled ? 1 : 0) * 31 + (this.shouldNotStopHeater ? 1 : 0)) * 31 + this.switchOnTemperature) * 31 + this.switchOffTemperature) * 31 + this.heatingTime;
        }

        public String toString() {
            return "HeaterSettings(isEnabled=" + this.isEnabled + ", shouldNotStopHeater=" + this.shouldNotStopHeater + ", switchOnTemperature=" + this.switchOnTemperature + ", switchOffTemperature=" + this.switchOffTemperature + ", heatingTime=" + this.heatingTime + ')';
        }
    }

    /**
     * When the device connects (on an alarm event, on GSM reconnect, at a periodic interval),
     * whether roaming is allowed, and a UTC offset whose unit this code does not fix.
     */
    public static final class ConnectionSettings {
        public int connectionPeriod;
        public	boolean connectOnAlarmEvent;
        public boolean connectOnGsmReconnect;
        public	boolean isGsmRoamingEnabled;
        public int utcOffset;

        /**
         * Argument order differs from field declaration order; connectOnAlarmEvent comes first.
         */
        public ConnectionSettings(boolean connectOnAlarmEvent, boolean connectOnGsmReconnect, int connectionPeriod, boolean isGsmRoamingEnabled, int utcOffset) {
            this.connectOnAlarmEvent = connectOnAlarmEvent;
            this.connectOnGsmReconnect = connectOnGsmReconnect;
            this.connectionPeriod = connectionPeriod;
            this.isGsmRoamingEnabled = isGsmRoamingEnabled;
            this.utcOffset = utcOffset;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConnectionSettings)) {
                return false;
            }
            ConnectionSettings connectionSettings = (ConnectionSettings) obj;
            if (this.connectOnAlarmEvent != connectionSettings.connectOnAlarmEvent) {
                return false;
            }
            if (this.connectOnGsmReconnect != connectionSettings.connectOnGsmReconnect) {
                return false;
            }
            if (this.connectionPeriod != connectionSettings.connectionPeriod) {
                return false;
            }
            if (this.isGsmRoamingEnabled != connectionSettings.isGsmRoamingEnabled) {
                return false;
            }
            return this.utcOffset == connectionSettings.utcOffset;
        }

        public int hashCode() {
            // Booleans enter as 1 or 0 and ints as they are, in constructor order; the hash
            // changes whenever a public field is reassigned.
            return ((((this.connectOnAlarmEvent ? 1 : 0) * 31 + (this.connectOnGsmReconnect ? 1 : 0)) * 31 + this.connectionPeriod) * 31 + (this.isGsmRoamingEnabled ? 1 : 0)) * 31 + this.utcOffset;
        }

        public String toString() {
            // The text spells the roaming field isGSMRoamingEnabled, unlike the field name.
            return "ConnectionSettings(connectOnAlarmEvent=" + this.connectOnAlarmEvent + ", connectOnGsmReconnect=" + this.connectOnGsmReconnect + ", connectionPeriod=" + this.connectionPeriod + ", isGSMRoamingEnabled=" + this.isGsmRoamingEnabled + ", utcOffset=" + this.utcOffset + ')';
        }
    }

    /**
     * One phone entry: the number, separate lists of events that trigger a call or an SMS, its
     * slot type, and whether the number may be edited; type and editability are final, while the
     * number and the event lists can be replaced.
     */
    public static final class PhoneSettings {
        public GsmNotificationEvent[] callEvents;
        public final boolean isPhoneNumberEditable;
        public final PhoneNumberType phoneNumberType;
        public String phoneNumber;
        public GsmNotificationEvent[] smsEvents;

        /**
         * Event kinds a notification switch can refer to; each GsmNotificationEvent pairs one of
         * these with an on or off flag.
         */
        public enum GsmNotificationType {
            ALARM,
            SENSORS_WARNING_ZONE,
            AUTOMATIC_ENGINE_START,
            AUTOMATIC_ENGINE_STOP,
            GSM_RECONNECTION,
            DISARMING,
            ENTERING_PROGRAMMING_MODE,
            CRASH,
            BATTERY_LOW_VOLTAGE,
            RADIO_RELAY_LOST_CONNECTION,
            RHM_LOST_CONNECTION,
            NOT_ALL_ZONES_ARMED
        }

        /**
         * Slot a phone entry occupies; MAIN is treated specially in isConfigured.
         */
        public enum PhoneNumberType {
            MAIN,
            ADDITIONAL,
            ADDITIONAL_2,
            EMERGENCY_1,
            EMERGENCY_2
        }

        /**
         * One notification switch: a fixed event type and a mutable enabled flag.
         */
        public static final class GsmNotificationEvent {
            public boolean isEnabled;
            public final GsmNotificationType type;

            public GsmNotificationEvent(GsmNotificationType type, boolean isEnabled) {
                Intrinsics.checkNotNullParameter(type, "type");
                this.type = type;
                this.isEnabled = isEnabled;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof GsmNotificationEvent)) {
                    return false;
                }
                GsmNotificationEvent gsmNotificationEvent = (GsmNotificationEvent) obj;
                // Enum constants are singletons, so != compares the types directly before the flag
                // is checked.
                if (this.type != gsmNotificationEvent.type) {
                    return false;
                }
                return this.isEnabled == gsmNotificationEvent.isEnabled;
            }

            public int hashCode() {
                // Uses the enum's hashCode, which is the identity hash of the constant, so the
                // value is stable within one run but can differ between runs; do not persist it.
                return (this.type.hashCode() * 31) + (this.isEnabled ? 1 : 0);
            }

            public String toString() {
                return "GsmNotificationEvent(type=" + this.type + ", isEnabled=" + this.isEnabled + ')';
            }
        }

        /**
         * The number, call events and SMS events can be reassigned later, so these non-null checks
         * hold only at construction; the arrays are stored, not copied.
         */
        public PhoneSettings(String phoneNumber, GsmNotificationEvent[] callEvents, GsmNotificationEvent[] smsEvents, boolean isPhoneNumberEditable, PhoneNumberType phoneNumberType) {
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            Intrinsics.checkNotNullParameter(callEvents, "callEvents");
            Intrinsics.checkNotNullParameter(smsEvents, "smsEvents");
            Intrinsics.checkNotNullParameter(phoneNumberType, "phoneNumberType");
            this.phoneNumber = phoneNumber;
            this.callEvents = callEvents;
            this.smsEvents = smsEvents;
            this.isPhoneNumberEditable = isPhoneNumberEditable;
            this.phoneNumberType = phoneNumberType;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PhoneSettings)) {
                return false;
            }
            PhoneSettings phoneSettings = (PhoneSettings) obj;
            // Intrinsics.areEqual is a null-safe equals on the numbers; the event arrays then
            // compare element by element, so the same events in a different order are unequal.
            if (!Intrinsics.areEqual(this.phoneNumber, phoneSettings.phoneNumber)) {
                return false;
            }
            if (!Arrays.equals(this.callEvents, phoneSettings.callEvents)) {
                return false;
            }
            if (!Arrays.equals(this.smsEvents, phoneSettings.smsEvents)) {
                return false;
            }
            if (this.isPhoneNumberEditable != phoneSettings.isPhoneNumberEditable) {
                return false;
            }
            return this.phoneNumberType == phoneSettings.phoneNumberType;
        }

        public int hashCode() {
            // Calls phoneNumber.hashCode() directly, so the public phoneNumber field must stay
            // non-null after construction or hashing throws NullPointerException.
            return (((this.phoneNumber.hashCode() * 31 + Arrays.hashCode(this.callEvents)) * 31 + Arrays.hashCode(this.smsEvents)) * 31 + (this.isPhoneNumberEditable ? 1 : 0)) * 31 + this.phoneNumberType.hashCode();
        }

        public String toString() {
            // Expands both event arrays with Arrays.toString, which calls each event's toString.
            return "PhoneSettings(phoneNumber=" + this.phoneNumber + ", callEvents=" + Arrays.toString(this.callEvents) + ", smsEvents=" + Arrays.toString(this.smsEvents) + ", isPhoneNumberEditable=" + this.isPhoneNumberEditable + ", phoneNumberType=" + this.phoneNumberType + ')';
        }

        /**
         * True when the number has at least one character or the entry is the MAIN slot; a
         * length-0 number gives false for EMERGENCY_1 but true for MAIN, and a number of one space
         * counts as set because only length is checked.
         */
        public final boolean isConfigured() {
            return this.phoneNumber.length() > 0 || this.phoneNumberType == PhoneNumberType.MAIN;
        }
    }
}
