package app.toast;

/**
 * Enumerates the duration types for the toast message display.
 * */
public enum ToastLength {

    /**
     * Represents a short toast message.
     */
    SHORT,

    /**
     * Represents a long toast message.
     */
    LONG
}
