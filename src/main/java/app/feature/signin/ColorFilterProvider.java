/*
 * Supplies Lottie with a color filter for every frame. Each call builds a new PorterDuff filter in
 * SRC_ATOP mode, which paints the stored color over the layer's pixels while keeping their alpha.
 */
package app.feature.signin;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import android.graphics.ColorFilter;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;


public final class ColorFilterProvider implements SimpleLottieValueCallback<ColorFilter> {
    public final int color;

    public ColorFilterProvider(int i) {
        this.color = i;
    }

    @Override
    public final ColorFilter getValue(LottieFrameInfo<ColorFilter> frame) {
        int i = this.color;
        return new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_ATOP);
    }
}
