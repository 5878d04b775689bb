/*
 * Three pairing modes with no attached data, compared by constant identity.
 */
package app.bluetooth.scan2;

public enum PairingMode {
    BASE,
    BOOT,
    PAIRING
}
