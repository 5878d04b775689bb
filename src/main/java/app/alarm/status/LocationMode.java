package app.alarm.status;

/**
 * Vehicle location mode.
 */
public enum LocationMode {
    /**
     * No explicit values, so ordinals follow declaration order and reordering changes them.
     */
    NOT_COORDINATES,
    COORDINATES,
    TRACK
}
