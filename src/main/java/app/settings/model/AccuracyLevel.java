/*
 * Lists three accuracy levels; declaration order gives LOW ordinal 0 and HIGH ordinal 2.
 */
package app.settings.model;

public enum AccuracyLevel {

    LOW,

    NORMAL,

    HIGH
}
