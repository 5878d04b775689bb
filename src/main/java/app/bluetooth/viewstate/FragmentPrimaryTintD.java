/*
 * Builds a SRC_ATOP color filter for a Lottie animation from the colorPrimary attribute of the
 * host fragment's theme. The attribute is resolved anew through the fragment's context on each
 * getValue call.
 */
package app.bluetooth.viewstate;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.TypedValue;

import app.util.support.AppUtils;
import ru.melritra.pandoraevo.R;

public final class FragmentPrimaryTintD implements com.airbnb.lottie.value.SimpleLottieValueCallback {
    public final ScanManualFragment fragment;

    public FragmentPrimaryTintD(ScanManualFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object getValue(com.airbnb.lottie.value.LottieFrameInfo viewBindings) {
        ScanManualFragment this$0 = this.fragment;
        kotlin.reflect.KProperty<Object>[] properties = ScanManualFragment.bindingProperties;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Throws while the fragment is detached, so this must be called only when the fragment has
        // a context.
        Context context = this$0.requireContext();
        TypedValue typedValue = AppUtils.newTypedValue(context);
        // With resolveRefs true, a reference to another color resource is followed, so data holds
        // the final color.
        context.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        int i = typedValue.data;
        if (i == 0) {
            // fall back to opaque magenta
            i = -65281;
        }
        return new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_ATOP);
    }
}
