/*
 * Three light alarm modes: DISABLE, ENABLE and ALARM, in order.
 */
package car.signal.state;

public enum LightsAlarmMode {
    DISABLE,
    ENABLE,
    ALARM;
}
