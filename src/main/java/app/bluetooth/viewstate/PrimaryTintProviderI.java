/*
 * Gives an animation layer the primary color of the held activity's theme through a Lottie color
 * filter callback, resolved each time Lottie requests the value.
 */
package app.bluetooth.viewstate;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.TypedValue;

import app.util.support.AppUtils;

import ru.melritra.pandoraevo.R;

import ru.melritra.pandoraevo.ui.bluetooth.scanDevice.manual.ScanBluetoothDeviceManualActivity;

public final class PrimaryTintProviderI implements com.airbnb.lottie.value.SimpleLottieValueCallback {
    public final ScanBluetoothDeviceManualActivity activity;

    public PrimaryTintProviderI(final ScanBluetoothDeviceManualActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object getValue(final com.airbnb.lottie.value.LottieFrameInfo scope) {
        ScanBluetoothDeviceManualActivity activity = this.activity;
        TypedValue value = AppUtils.newTypedValueFor(activity);
        // The lookup follows attribute references to the final color, and its boolean result is
        // not checked, so a zero value is the only failure signal.
        activity.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        int data = value.data;
        // Magenta when the theme attribute resolves to nothing
        int color = data == 0 ? -65281 : data;
        // SRC_ATOP keeps the layer's own transparency and recolors only its opaque pixels.
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
        return new PorterDuffColorFilter(color, mode);
    }
}
