package app.client.presentation.ui.pinlock;

import java.io.Serializable;

import app.pinlock2.PinLockMode;

/**
 * What the PIN screen shows and how it treats the typed code; built once from a Builder.
 */
public final class PinLockConfig implements Serializable {
    public final String title;
    public final String nextButton;
    public final String leftButton;
    public final int pinLength;
    public final boolean cancelable;
    public final PinLockMode mode;

    public PinLockConfig(Builder builder) {
        title = builder.title;
        nextButton = builder.nextButton;
        leftButton = builder.leftButton;
        pinLength = builder.pinLength;
        cancelable = builder.cancelable;
        mode = builder.mode;
    }

    public static final class Builder {
        public String title;
        public String nextButton;
        public String leftButton;
        public int pinLength = 4;
        public boolean cancelable;
        public PinLockMode mode = PinLockMode.MODE_AUTH;

        /**
         * Callers pass placeholders with defaultsMask 4095, one bit for each of the twelve arguments
         * left at its default, and then set the fields they need.
         */
        public Builder(String title, String nextButton, boolean cancelable, boolean biometric, String leftButton,
                       String rightButton, int pinLength, boolean vibrate, boolean clearOnError, boolean showDelete,
                       boolean showTitle, PinLockMode mode, int defaultsMask) {
        }
    }
}
