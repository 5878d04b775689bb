/*
 * Three alarm levels, in ordinal order: DISABLE, ENABLE, then ALARM.
 */
package car.signal.state;

public enum AlarmLevel {
    DISABLE,
    ENABLE,
    ALARM;
}
