/*
 * Modes that ModemWorkModeCommand decodes. ERROR covers a nonzero fee or empty data.
 */
package app.device.mode;

public enum BleMode {
    BLE_BOOT_MODE, BLE_MAIN_MODE, ERROR
}
