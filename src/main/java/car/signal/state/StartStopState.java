/*
 * Two start-stop states: DISABLE or ENABLE.
 */
package car.signal.state;

public enum StartStopState {
    DISABLE,
    ENABLE;
}
