/*
 * Three window states: OPEN, CLOSE and ALARM.
 */
package car.signal.state;

public enum WindowState {
    OPEN,
    CLOSE,
    ALARM;
}
