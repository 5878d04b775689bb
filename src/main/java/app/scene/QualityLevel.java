package app.scene;

/**
 * values() returns STANDARD before HIGH.
 */
public enum QualityLevel {
    STANDARD,
    HIGH,
}
