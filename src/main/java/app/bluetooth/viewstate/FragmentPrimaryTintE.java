/*
 * Builds a SRC_ATOP color filter for a Lottie animation from the colorPrimary attribute of the
 * host fragment's theme. Each getValue call resolves it anew, so the filter follows the theme in
 * force at that moment.
 */
package app.bluetooth.viewstate;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.TypedValue;

import app.util.support.AppUtils;
import ru.melritra.pandoraevo.R;

public final class FragmentPrimaryTintE implements com.airbnb.lottie.value.SimpleLottieValueCallback {
    public final ScanManualFragment fragment;

    public FragmentPrimaryTintE(ScanManualFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object getValue(com.airbnb.lottie.value.LottieFrameInfo viewBindings) {
        ScanManualFragment this$0 = this.fragment;
        kotlin.reflect.KProperty<Object>[] properties = ScanManualFragment.bindingProperties;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // requireContext throws on a detached fragment, so the animation may ask for this value
        // only while the fragment is attached.
        Context context = this$0.requireContext();
        TypedValue typedValue = AppUtils.newTypedValue(context);
        context.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        int i = typedValue.data;
        if (i == 0) {
            // fall back to opaque magenta
            i = -65281;
        }
        // SRC_ATOP paints only over the layer's existing pixels and keeps their alpha.
        return new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_ATOP);
    }
}
