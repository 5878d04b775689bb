/*
 * Enumerates thirteen system states, with ordinals running from 0 for NO to 12 for
 * WARNING_SHORK_SENSOR in declaration order.
 */
package app.alarm.status;

public enum SystemState {
    NO,
    ARM,
    ACTIVE_SECURE,
    DISARM,
    STARTED_ENGINE,
    READY,
    PROGRAM_MODE,
    FAST_CHARGE,
    SLOW_CHARGE,
    SERVICE_MODE,
    ALARM,
    MAIN_SHORK_SENSOR,
    WARNING_SHORK_SENSOR
}
