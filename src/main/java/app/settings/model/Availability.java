/*
 * Two-state availability value, expressed as an enum rather than a boolean.
 */
package app.settings.model;

public enum Availability {

    AVAILABLE,

    NOT_AVAILABLE;
}
