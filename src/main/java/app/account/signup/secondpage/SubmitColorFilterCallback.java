/*
 * Gives Lottie the same solid color filter on every frame, so each property it is attached to
 * draws in the one stored color.
 */
package app.account.signup.secondpage;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import android.graphics.ColorFilter;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

public final class SubmitColorFilterCallback implements SimpleLottieValueCallback<ColorFilter>
{

    public final int color;

    public SubmitColorFilterCallback(int color)
    {
        this.color = color;
    }


    @Override
    public final ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo)
    {
        // SRC_ATOP keeps each shape's own alpha but replaces its color, so shapes keep their
        // outlines while taking the tint.
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }
}
