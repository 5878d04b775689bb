/*
 * Three location permission states, declared as NOT_PERMITTED, DISABLED, ENABLED.
 */
package app.permission.state;

public enum LocationPermission {
    NOT_PERMITTED,
    DISABLED,
    ENABLED
}
