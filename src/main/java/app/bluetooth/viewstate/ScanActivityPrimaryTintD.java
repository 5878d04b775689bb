/*
 * Builds a color filter for a Lottie animation from the colorPrimary attribute of the scan
 * activity's own theme. The activity is passed as the Context, and each getValue call repeats the
 * lookup and applies the color in SRC_ATOP mode.
 */
package app.bluetooth.viewstate;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.TypedValue;

import app.util.support.AppUtils;
import ru.melritra.pandoraevo.R;

import ru.melritra.pandoraevo.ui.bluetooth.scanDevice.manual.ScanBluetoothDeviceManualActivity;

public final class ScanActivityPrimaryTintD implements com.airbnb.lottie.value.SimpleLottieValueCallback {
    public final ScanBluetoothDeviceManualActivity activity;

    public ScanActivityPrimaryTintD(ScanBluetoothDeviceManualActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object getValue(com.airbnb.lottie.value.LottieFrameInfo viewBindings) {
        ScanBluetoothDeviceManualActivity this$0 = this.activity;
        kotlin.reflect.KProperty<Object>[] properties = ScanBluetoothDeviceManualActivity.propertyDescriptors;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        TypedValue typedValue = AppUtils.newTypedValueFor(this$0);
        // With resolveRefs set to true, a reference to another color is followed, so data holds
        // the final color.
        this$0.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        int i = typedValue.data;
        if (i == 0) {
            // fall back to opaque magenta
            i = -65281;
        }
        // SRC_ATOP keeps the layer's alpha, so shapes keep their form and take the theme color.
        return new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_ATOP);
    }
}
