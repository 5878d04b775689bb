/*
 * Three seat alarm modes: DISABLE, ENABLE and ALARM, in order.
 */
package car.signal.state;

public enum SeatAlarmMode {
    DISABLE,
    ENABLE,
    ALARM;
}
