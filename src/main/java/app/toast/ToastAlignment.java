package app.toast;

/**
 * Enumerates alignment types for displaying toasts on the screen.
 * */
public enum ToastAlignment {
    TOP,
    CENTER,
    BOTTOM
}
