/*
 * Three hood states: OPEN, CLOSE and ALARM.
 */
package car.signal.state;

public enum HoodState {
    OPEN,
    CLOSE,
    ALARM;
}
