/*
 * A two-state connection switch, DISABLED or ENABLED, with no attached data.
 */
package app.device.connection;

public enum ConnectionToggle {
    DISABLED,
    ENABLED
}
