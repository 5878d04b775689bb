/*
 * Three brake alarm modes: DISABLE, ENABLE and ALARM, in that order.
 */
package car.signal.state;

public enum BrakeAlarmMode {
    DISABLE,
    ENABLE,
    ALARM;
}
