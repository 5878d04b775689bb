/*
 * Returns a Lottie color filter tinted with the colorPrimary attribute of the held activity's
 * theme; the theme is read on each getValue call, and a zero result is replaced by a fixed color.
 */
package app.bluetooth.viewstate;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.TypedValue;

import ru.melritra.pandoraevo.R;

import ru.melritra.pandoraevo.ui.bluetooth.scanDevice.manual.ScanBluetoothDeviceManualActivity;
import app.util.support.AppUtils;

public final class ActivityPrimaryColorSupplierAlt implements com.airbnb.lottie.value.SimpleLottieValueCallback {

    @Override
    public final Object getValue(com.airbnb.lottie.value.LottieFrameInfo r) {
        ScanBluetoothDeviceManualActivity activity = this.activity;
        kotlin.reflect.KProperty<Object>[] propertyDescriptors = ScanBluetoothDeviceManualActivity.propertyDescriptors;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) activity, "this$0");
        TypedValue value = AppUtils.newTypedValueFor(activity);
        // Passing true follows attribute references to the final color; the returned boolean is
        // not checked, so only the zero test below picks the fallback.
        activity.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;

        int data = value.data;
        // magenta when the theme gives no color
        if ((((int) data) == 0)) {
            data = -65281;
        }
        // SRC_ATOP paints the color only over pixels the layer already has, keeping their alpha,
        // so the outline is preserved.
        return ((Object)(new PorterDuffColorFilter(data, mode)));
    }

    public ActivityPrimaryColorSupplierAlt(ScanBluetoothDeviceManualActivity scanBluetoothDeviceManualActivity) {
        this.activity = scanBluetoothDeviceManualActivity;
    }

    public final ScanBluetoothDeviceManualActivity activity;
}
