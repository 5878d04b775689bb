/*
 * Produces the same colorPrimary SRC_ATOP filter as ActivityPrimaryFilter, step for step, as a
 * Lottie value callback that holds the manual scan activity.
 */
package app.bluetooth.viewstate;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.TypedValue;

import ru.melritra.pandoraevo.R;

import ru.melritra.pandoraevo.ui.bluetooth.scanDevice.manual.ScanBluetoothDeviceManualActivity;

import app.util.support.AppUtils;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Holds only the activity, so each getValue call builds and returns a new PorterDuffColorFilter
 * instead of reusing one.
 */
public final class ActivityPrimaryTintFilter implements SimpleLottieValueCallback {
  public final ScanBluetoothDeviceManualActivity activity;

  public ActivityPrimaryTintFilter(ScanBluetoothDeviceManualActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object getValue(LottieFrameInfo callback) {
    ColorFilter filter;
    ScanBluetoothDeviceManualActivity owner = this.activity;
    KProperty<Object>[] properties = ScanBluetoothDeviceManualActivity.delegatedProperties;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    TypedValue typedValue = AppUtils.newTypedValueFor(owner);
    // Reading the theme here instead of in the constructor lets one instance keep working after
    // the activity's theme changes.
    owner.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
    int i = typedValue.data;
    // magenta when the theme attribute is not set
    if (i == 0) {
      i = -65281;
    }
    filter = new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_ATOP);
    return filter;
  }
}
