/*
 * Abstract base for device history entries of kind SERVICE_EVENT. It stores the source id and
 * channel, while the id and time go to BaseDeviceHistoryEvent with that fixed kind. Six nested
 * final subclasses each add one set of readings: charge levels, position fixes, no extra data,
 * temperature and humidity ranges, payment amounts, or sensor values. Each passes null for the
 * DefaultConstructorMarker and then null-checks time, which happens only after super has already
 * received it.
 */
package app.device.history;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ServiceEvent extends BaseDeviceHistoryEvent {
    public final int channel;
    public final long sourceId;

    /**
     * The marker parameter is ignored here. Subclasses always pass null.
     */
    public ServiceEvent(long id, Date time, long sourceId, int channel, DefaultConstructorMarker marker) {
        super(id, time, EventKind.SERVICE_EVENT);
        this.sourceId = sourceId;
        this.channel = channel;
    }

    /**
     * Records a start and an end charge level as floats. Neither value is range-checked, and
     * nothing requires the end level to exceed the start level.
     */
    public static final class ChargeEvent extends ServiceEvent {
        public final float endLevel;
        public final float startLevel;

        public ChargeEvent(long id, Date time, long sourceId, int channel, float startLevel, float endLevel) {
            super(id, time, sourceId, channel, null);
            Intrinsics.checkNotNullParameter(time, "time");
            this.startLevel = startLevel;
            this.endLevel = endLevel;
        }
    }

    /**
     * Adds a position fix with altitude, speed, satellite count and the timestamp2 value. All are
     * stored without validation.
     */
    public static final class DiagnosticEvent extends ServiceEvent {
        public final float altitude;
        public final float latitude;
        public final float longitude;
        public final int satellites;
        public final float speed;
        public final long timestamp2;

        /**
         * The latitude and longitude are floats, so they keep only about seven significant digits.
         */
        public DiagnosticEvent(long id, Date time, long sourceId, int channel, float latitude, float longitude, float altitude, float speed, int satellites, long timestamp2) {
            super(id, time, sourceId, channel, null);
            Intrinsics.checkNotNullParameter(time, "time");
            this.latitude = latitude;
            this.longitude = longitude;
            this.altitude = altitude;
            this.speed = speed;
            this.satellites = satellites;
            this.timestamp2 = timestamp2;
        }
    }

    /**
     * Carries only the base fields: id, time, source id and channel.
     */
    public static final class GenericServiceEvent extends ServiceEvent {
        public GenericServiceEvent(long id, Date time, long sourceId, int channel) {
            super(id, time, sourceId, channel, null);
            Intrinsics.checkNotNullParameter(time, "time");
        }
    }

    /**
     * Minimum and maximum pairs for temperature and humidity. Nothing checks that each minimum is
     * at most its maximum.
     */
    public static final class MaintenanceEvent extends ServiceEvent {
        public final float humidityMax;
        public final float humidityMin;
        public final float temperatureMax;
        public final float temperatureMin;

        public MaintenanceEvent(long id, Date time, long sourceId, int channel, float temperatureMin, float temperatureMax, float humidityMin, float humidityMax) {
            super(id, time, sourceId, channel, null);
            Intrinsics.checkNotNullParameter(time, "time");
            this.temperatureMin = temperatureMin;
            this.temperatureMax = temperatureMax;
            this.humidityMin = humidityMin;
            this.humidityMax = humidityMax;
        }
    }

    /**
     * The amount and the currency stay strings, so no numeric parsing or rounding happens here.
     * The constructor parameter value becomes the amount field.
     */
    public static final class PaymentEvent extends ServiceEvent {
        public final String amount;
        public final String currency;

        public PaymentEvent(long id, Date time, long sourceId, int channel, String value, String currency) {
            super(id, time, sourceId, channel, null);
            Intrinsics.checkNotNullParameter(time, "time");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(currency, "currency");
            this.amount = value;
            this.currency = currency;
        }
    }

    /**
     * Pressure, temperature and voltage readings, stored as given.
     */
    public static final class SensorEvent extends ServiceEvent {
        public final float pressure;
        public final float temperature;
        public final float voltage;

        public SensorEvent(long id, Date time, long sourceId, int channel, float pressure, float temperature, float voltage) {
            super(id, time, sourceId, channel, null);
            Intrinsics.checkNotNullParameter(time, "time");
            this.pressure = pressure;
            this.temperature = temperature;
            this.voltage = voltage;
        }
    }
}
