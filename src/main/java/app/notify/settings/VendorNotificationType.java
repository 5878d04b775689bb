package app.notify.settings;

/**
 * The VendorNotificationType ENUM class holds all possible types for notifications.
 **/
public enum VendorNotificationType {
    /**
     * Declaration order fixes ordinal(). Add new types at the end to keep existing ordinals.
     */
    DEFAULT,
    EVENTS,
    ALARM_EVENTS;
}
