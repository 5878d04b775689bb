/*
 * Three trunk states: OPEN, CLOSE and ALARM.
 */
package car.signal.state;

public enum TrunkState {
    OPEN,
    CLOSE,
    ALARM;
}
