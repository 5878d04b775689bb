/*
 * Same three constants as AlarmLevel, but a distinct type, so values never interchange.
 */
package car.signal.state;

public enum AlarmMode {
    DISABLE,
    ENABLE,
    ALARM;
}
