/*
 * Four arming choices: off, arming only, disarming only, or both.
 */
package car.signal.state;

public enum ArmingMode {
    OFF,
    ONLY_ARMING,
    ONLY_DISARMING,
    ARMING_AND_DISARMING;
}
