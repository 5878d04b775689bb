/*
 * Three arming states for the alarm: ARMED, ACTIVE_ARMED and DISARMED.
 */
package car.signal.state;

public enum AlarmArmState {
    ARMED,
    ACTIVE_ARMED,
    DISARMED;
}
