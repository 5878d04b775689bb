/*
 * Builds a Lottie color filter from the colorPrimary attribute of the held fragment's context
 * theme, resolving it on every getValue call and using a fixed fallback color when the result is
 * zero.
 */
package app.bluetooth.viewstate;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;

import ru.melritra.pandoraevo.R;

import app.util.support.AppUtils;

public final class FragmentPrimaryColorSupplier implements com.airbnb.lottie.value.SimpleLottieValueCallback {

    @Override
    public final Object getValue(com.airbnb.lottie.value.LottieFrameInfo r) {
        Fragment fragment = this.fragment;
        kotlin.reflect.KProperty<Object>[] bindingProperties = ScanManualFragment.bindingProperties;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) fragment, "this$0");
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // callback must only run while it is attached.
        Context context = fragment.requireContext();
        TypedValue value = AppUtils.newTypedValue(context);
        context.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);

        int data = value.data;
        // magenta when the theme gives no color
        if (((int)data) == 0) {
            // Zero is also fully transparent black, so a theme that sets exactly that value gets
            // the opaque fallback 0xFFFF00FF too.
            data = -65281;
        }
        return ((Object)(new PorterDuffColorFilter(data, PorterDuff.Mode.SRC_ATOP)));
    }

    public FragmentPrimaryColorSupplier(ScanManualFragment scanManualFragment) {
        this.fragment = scanManualFragment;
    }

    public final ScanManualFragment fragment;
}
