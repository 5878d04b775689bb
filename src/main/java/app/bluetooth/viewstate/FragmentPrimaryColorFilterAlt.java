package app.bluetooth.viewstate;

import app.util.support.AppUtils;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;

import ru.melritra.pandoraevo.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Builds a new tint filter in the fragment's theme primary color on every call to a(...); nothing
 * is cached between calls.
 */
public final class FragmentPrimaryColorFilterAlt implements com.airbnb.lottie.value.SimpleLottieValueCallback {
    public final ScanManualFragment outerFragment;

    @Override
    public final Object getValue(com.airbnb.lottie.value.LottieFrameInfo info) {
        Fragment fragment = this.outerFragment;
        KProperty<Object>[] properties = ScanManualFragment.bindingProperties;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Throws IllegalStateException when the fragment is not attached to a context.
        Context requireContext = fragment.requireContext();
        TypedValue typedValue = AppUtils.newTypedValue(requireContext);
        // resolveRefs is true, so data holds the final color, not a resource reference.
        requireContext.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        int color = typedValue.data;
        // Falls back to opaque magenta when the theme has no colorPrimary
        if (color == 0) {
            color = -65281;
        }
        // SRC_ATOP keeps the drawable's alpha, so only opaque pixels take the color.
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    public FragmentPrimaryColorFilterAlt(ScanManualFragment scanManualFragment) {
        this.outerFragment = scanManualFragment;
    }
}
