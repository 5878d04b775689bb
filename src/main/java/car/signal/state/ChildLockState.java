/*
 * Two child lock states: DISABLE or ENABLE.
 */
package car.signal.state;

public enum ChildLockState {
    DISABLE,
    ENABLE;
}
