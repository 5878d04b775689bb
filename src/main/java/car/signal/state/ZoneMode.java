/*
 * Six zone modes covering disabled, main zone and warning zone states.
 */
package car.signal.state;

public enum ZoneMode {
    DISABLE,
    MAIN_ZONE,
    MAIN_ZONE_OFF,
    MAIN_ZONE_TRIGGERED,
    WARNING_ZONE,
    WARNING_ZONE_OFF;
}
