/*
 * Two rain sensor states: DISABLE or ENABLE.
 */
package car.signal.state;

public enum RainSensorState {
    DISABLE,
    ENABLE;
}
