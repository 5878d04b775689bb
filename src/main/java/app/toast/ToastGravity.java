package app.toast;

import android.view.Gravity;

/**
 * Enumerates gravity types for positioning toasts on the screen.
 * */
public enum ToastGravity {

    /** Position at the top of the screen. */
    GRAVITY_TOP(Gravity.TOP),

    /** Position at the center of the screen. */
    GRAVITY_CENTER(Gravity.CENTER),

    /** Position at the bottom of the screen. */
    GRAVITY_BOTTOM(Gravity.BOTTOM);

    /**
     * Passed unchanged to Toast.setGravity. GRAVITY_BOTTOM also gets a vertical offset in Toaster.
     */
    private final int value;

    ToastGravity(int value) {
        this.value = value;
    }

    /** @return the numeric value representing the gravity. */
    public final int getValue() {
        return value;
    }
}
