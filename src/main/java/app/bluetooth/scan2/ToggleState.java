/*
 * A two-state switch, DISABLED or ENABLED, that carries no data of its own.
 */
package app.bluetooth.scan2;

public enum ToggleState {
    DISABLED,
    ENABLED
}
