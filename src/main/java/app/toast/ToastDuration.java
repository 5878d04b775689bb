package app.toast;

/**
 * Enumerates duration types for displaying toasts on the screen.
 * */
public enum ToastDuration {

    /** Short display time. */
    SHORT_DURATION(2000L),

    /** Long display time. */
    LONG_DURATION(5000L);

    /**
     * Milliseconds, because Toaster passes this as the total time of a CountDownTimer.
     */
    private final long value;

    ToastDuration(long value) {
        this.value = value;
    }

    /** @return the numeric value representing the display time. */
    public final long getValue() {
        return value;
    }
}
