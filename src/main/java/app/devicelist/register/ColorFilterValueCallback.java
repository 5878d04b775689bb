/*
 * Supplies a Lottie color filter that paints a layer in one fixed color.
 */
package app.devicelist.register;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

public final class ColorFilterValueCallback implements SimpleLottieValueCallback<ColorFilter> {
  public final int color;

  public ColorFilterValueCallback(int color) {
    this.color = color;
  }

  @Override
  public final ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
    // SRC_ATOP keeps each layer's own alpha but replaces its color; a new filter object is built
    // on every request.
    return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
  }
}
