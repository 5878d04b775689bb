/*
 * Event kinds, each tied to a numeric id, with the companion's fromId mapping an id back to its
 * constant. The ids are not contiguous, and declaration order does not follow them: POINT (250) is
 * declared before BLUETOOTH_STATUS (220).
 */
package app.device.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum EventType {
    ARMING(1),
    DISARMING(2),
    ALARM(3),
    REMOTE_ENGINE_START(4),
    ENGINE_STOP(5),
    ENGINE_BLOCKED(6),
    SERVICE_MODE_ACTIVATION(7),
    SETTINGS_CHANGED(8),
    FUELING(9),
    CRASH(10),
    GSM_CONNECTION(11),
    EMERGENCY_CALL(12),
    UNSUCCESSFUL_ENGINE_START(13),
    TRACKING_ACTIVATION(14),
    TRACKING_DEACTIVATION(15),
    POWER_OFF(16),
    TRUNK_OPENING(17),
    PRODUCTION_TEST(18),
    LOW_VOLTAGE(19),
    CAR_STATE(20),
    ENTER_PROGRAMING_MODE(29),
    ACTIVE_SECURITY_ARMING(32),
    ACTIVE_SECURITY_DISARMING(33),
    ACTIVE_SECURITY_ALARM(34),
    ENGINE_HEATER_ACTIVATING(35),
    ENGINE_HEATER_DEACTIVATING(36),
    POTHOLE_ON_ROAD(37),
    DRIVING_STYLE(38),
    ACCELERATION_SENSOR_CALIBRATED(39),
    PROLONG_ENGINE_RUNNING(40),
    SERVICE_MODE_DEACTIVATION(41),
    GSM_CHANNEL_ACTIVATING(42),
    GSM_CHANNEL_DEACTIVATING(43),
    NAV11_STATUS(48),
    POINT(250),
    BLUETOOTH_STATUS(220),
    DTC_CODES_READ_REQUEST(166),
    DTC_CODES_READ_ERROR(167),
    DTC_CODES_READ_SUCCESS(168),
    DTC_CODES_DELETE_REQUEST(169),
    DTC_CODES_DELETE_RESULT(170),
    SYSTEM_MESSAGE(176),
    ECO_MODE_ACTIVATION(177),
    ECO_MODE_DEACTIVATION(178),
    DEFLATED_TYRE(179),
    ENABLE_DISARMING_WITHOUT_TAG_PROHIBITION(230),
    DISABLE_DISARMING_WITHOUT_TAG_PROHIBITION(231),
    ENABLE_TAG_INQUIRY(232),
    DISABLE_TAG_INQUIRY(233),
    /**
     * EMPTY owns id 0, so fromId(0) returns EMPTY rather than UNKNOWN.
     */
    EMPTY(0),
    /**
     * UNKNOWN owns id 255, so fromId(255) and any unmatched id both yield UNKNOWN, and callers
     * cannot tell them apart.
     */
    UNKNOWN(255);
    
    public static final Companion Companion = new Companion(null);
    private final int id;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        // Unmatched ids map to UNKNOWN.
        public final EventType fromId(int id) {
            // Linear scan over a fresh values() array on every call. Ids are unique across the
            // constants, so scan order never changes the result; fromId(29) gives
            // ENTER_PROGRAMING_MODE, while fromId(21) falls through.
            for (EventType eventType : EventType.values()) {
                if (eventType.getId() == id) {
                    return eventType;
                }
            }
            return EventType.UNKNOWN;
        }
    }

    private EventType(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }
}
