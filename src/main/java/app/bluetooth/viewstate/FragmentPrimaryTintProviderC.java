/*
 * Gives a Lottie layer a PorterDuff color filter in the primary color of the held fragment's
 * theme, read again each time the animation asks for a value.
 */
package app.bluetooth.viewstate;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;

import app.util.support.AppUtils;

import ru.melritra.pandoraevo.R;

public final class FragmentPrimaryTintProviderC implements com.airbnb.lottie.value.SimpleLottieValueCallback {
    public final ScanManualFragment fragment;

    public FragmentPrimaryTintProviderC(final ScanManualFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object getValue(final com.airbnb.lottie.value.LottieFrameInfo scope) {
        Fragment fragment = this.fragment;
        Context context = fragment.requireContext();
        TypedValue value = AppUtils.newTypedValue(context);
        context.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        // For example, a resolved opaque color 0xFF2196F3 passes through unchanged. A resolved 0,
        // which is also fully transparent black, is replaced by the fallback.
        int data = value.data;
        // Magenta when the theme attribute resolves to nothing
        int color = data == 0 ? -65281 : data;
        // SRC_ATOP keeps the layer's own alpha, so only its drawn shapes are recolored.
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
        return new PorterDuffColorFilter(color, mode);
    }
}
