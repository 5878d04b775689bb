/*
 * Lottie value callback that gives every frame a PorterDuff color filter in one fixed color.
 */
package app.ui.restore;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

public final class TintFilterFactory implements SimpleLottieValueCallback<ColorFilter> {
    public final int color;

    @Override
    public final PorterDuffColorFilter getValue(LottieFrameInfo<ColorFilter> frame) {
        // SRC_ATOP draws the color only where the layer already has pixels, keeping its shape and
        // alpha; a new filter is built on each call.
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    public TintFilterFactory(int color) {
        this.color = color;
    }
}
