package app.bluetooth.bonding;

/**
 * A device's bond with the phone, as the system reports it, or ERROR_NOT_STARTED when the system
 * refused to start bonding.
 */
public enum BondState {
    NONE,
    BONDING,
    BONDED,
    ERROR_NOT_STARTED
}
