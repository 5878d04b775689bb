package app.bluetooth.viewstate;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;

import ru.melritra.pandoraevo.R;

import app.util.support.AppUtils;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Lottie value callback that tints a layer with colorPrimary from the fragment's current theme.
 * ScanManualFragment uses it for the "BLUE_ARROW 4" layer.
 */
public final class FragmentPrimaryTintFilter implements SimpleLottieValueCallback {
  public final ScanManualFragment fragment;

  public FragmentPrimaryTintFilter(ScanManualFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object getValue(LottieFrameInfo callback) {
    ColorFilter filter;
    Fragment owner = this.fragment;
    KProperty<Object>[] properties = ScanManualFragment.delegatedProperties;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    // requireContext throws if the fragment is detached, so this must only run while the fragment
    // is attached.
    Context requireContext = owner.requireContext();
    TypedValue typedValue = AppUtils.newTypedValue(requireContext);
    requireContext.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
    // A resolved color of 0, which is fully transparent black, also takes the fallback.
    int i = typedValue.data;
    // magenta when the theme attribute is not set
    if (i == 0) {
      i = -65281;
    }
    filter = new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_ATOP);
    return filter;
  }
}
