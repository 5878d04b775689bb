/*
 * Builds a SRC_ATOP color filter for a Lottie animation from the colorPrimary attribute of the
 * scan activity's theme. The activity is the Context, and the attribute is resolved anew on each
 * getValue call, so the filter follows the current theme.
 */
package app.bluetooth.viewstate;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.TypedValue;

import app.util.support.AppUtils;
import ru.melritra.pandoraevo.R;

import ru.melritra.pandoraevo.ui.bluetooth.scanDevice.manual.ScanBluetoothDeviceManualActivity;

public final class ScanActivityPrimaryTintC implements com.airbnb.lottie.value.SimpleLottieValueCallback {
    public final ScanBluetoothDeviceManualActivity activity;

    public ScanActivityPrimaryTintC(ScanBluetoothDeviceManualActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object getValue(com.airbnb.lottie.value.LottieFrameInfo viewBindings) {
        ScanBluetoothDeviceManualActivity this$0 = this.activity;
        kotlin.reflect.KProperty<Object>[] properties = ScanBluetoothDeviceManualActivity.propertyDescriptors;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        TypedValue typedValue = AppUtils.newTypedValueFor(this$0);
        // resolveRefs is true, so an attribute pointing at another color resource is followed to
        // its final value in data.
        this$0.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        int i = typedValue.data;
        if (i == 0) {
            // fall back to opaque magenta
            i = -65281;
        }
        // SRC_ATOP paints only over the layer's existing pixels and keeps their alpha.
        return new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_ATOP);
    }
}
