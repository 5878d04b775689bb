/*
 * The same constants as ZoneMode without MAIN_ZONE_TRIGGERED, five in all.
 */
package car.signal.state;

public enum ZoneWarningMode {
    DISABLE,
    MAIN_ZONE,
    MAIN_ZONE_OFF,
    WARNING_ZONE,
    WARNING_ZONE_OFF;
}
