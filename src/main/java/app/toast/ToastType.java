package app.toast;

/**
 * This enum contains the types of toasts that can be displayed.
 */
public enum ToastType {

    /**
     * Represents a success toast with the success color and success icon.
     */
    TOAST_SUCCESS,

    /**
     * Represents an error toast with the error color and error icon.
     */
    TOAST_ERROR,

    /**
     * Represents a warning toast with the warning color and warning icon.
     */
    TOAST_WARNING,

    /**
     * Represents an information toast with the primary color and information icon.
     */
    TOAST_INFO,

    /**
     * Represents a delete toast with the warning color and delete icon.
     */
    TOAST_DELETE,

    /**
     * Represents a no internet toast with the warning color and no internet icon.
     */
    TOAST_NO_INTERNET
}
