/*
 * Three horn modes: DISABLE, ENABLE and ALARM, in that order.
 */
package car.signal.state;

public enum HornMode {
    DISABLE,
    ENABLE,
    ALARM;
}
