/*
 * Names the three connection modes a device configuration can carry.
 */
package app.device.config;

public enum ConnectionType {
    NETWORK,
    BLUETOOTH,
    AUTOMATIC
}
