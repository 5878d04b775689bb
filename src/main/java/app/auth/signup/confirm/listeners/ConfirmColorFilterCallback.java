/*
 * Hands Lottie a fixed PorterDuff color filter each frame, so the tinted layers never change color
 * during playback.
 */
package app.auth.signup.confirm.listeners;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import android.graphics.ColorFilter;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

public final class ConfirmColorFilterCallback implements SimpleLottieValueCallback<ColorFilter>
{

    public final int color;

    public ConfirmColorFilterCallback(int color)
    {
        this.color = color;
    }


    @Override
    public final ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo)
    {
        // SRC_ATOP paints the color only where the layer already has pixels, so transparency is
        // kept.
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }
}
