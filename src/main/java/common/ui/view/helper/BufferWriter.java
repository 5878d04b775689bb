package common.ui.view.helper;

import android.view.View;

/**
 * The device list's floating buttons: the main add button turns to a cross while its two
 * sub-buttons (Bluetooth and network) are shown, and back when they are hidden.
 */
public final class BufferWriter {

    private BufferWriter() {
    }

    public static void setToggled(View button, boolean toggled) {
        button.setRotation(toggled ? 45f : 0f);
    }

    public static void show(View button) {
        button.setVisibility(View.VISIBLE);
    }

    public static void hide(View button) {
        button.setVisibility(View.GONE);
    }
}
