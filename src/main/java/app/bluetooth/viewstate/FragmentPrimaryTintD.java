package app.bluetooth.viewstate;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.TypedValue;

import app.util.support.AppUtils;
import ru.melritra.pandoraevo.R;

/**
 * Tint from colorPrimary in the theme of the fragment's context, rebuilt on every call.
 */
public final class FragmentPrimaryTintD implements t.a.a.h0.e {
    public final ScanDeviceFragment fragment;

    public FragmentPrimaryTintD(ScanDeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override // t.a.a.h0.e
    public final Object a(t.a.a.h0.b viewBindings) {
        ScanDeviceFragment this$0 = this.fragment;
        x.t.g<Object>[] properties = ScanDeviceFragment.bindingProperties;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        Context context = this$0.requireContext();
        TypedValue typedValue = AppUtils.newTypedValue(context);
        // true resolves theme references, so data is the final color value.
        context.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        int i = typedValue.data;
        // The fallback -65281 is 0xFFFF00FF; zero also covers a transparent theme color.
        if (i == 0) {
            // fall back to opaque magenta
            i = -65281;
        }
        return new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_ATOP);
    }
}
