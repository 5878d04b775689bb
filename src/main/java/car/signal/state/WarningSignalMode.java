/*
 * Three warning signal modes: OFF, ONLY_WARNING_SIGNALS and ONLY_SIGNALS.
 */
package car.signal.state;

public enum WarningSignalMode {
    OFF,
    ONLY_WARNING_SIGNALS,
    ONLY_SIGNALS;
}
