package app.bluetooth.viewstate;

import app.util.support.AppUtils;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.TypedValue;

import ru.melritra.pandoraevo.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import ru.melritra.pandoraevo.ui.bluetooth.scanDevice.manual.ScanBluetoothDeviceManualActivity;

/**
 * Builds a new tint filter in the activity's theme primary color on every call to a(...); nothing
 * is cached between calls.
 */
public final class ScanManualPrimaryColorFilter implements com.airbnb.lottie.value.SimpleLottieValueCallback {
    public final ScanBluetoothDeviceManualActivity activity;

    @Override
    public final Object getValue(com.airbnb.lottie.value.LottieFrameInfo info) {
        ScanBluetoothDeviceManualActivity scanBluetoothDeviceManualActivity = this.activity;
        KProperty<Object>[] properties = ScanBluetoothDeviceManualActivity.propertyDescriptors;
        Intrinsics.checkNotNullParameter(scanBluetoothDeviceManualActivity, "this$0");
        TypedValue typedValue = AppUtils.newTypedValueFor(scanBluetoothDeviceManualActivity);
        // The activity is its own Context, so there is no attachment check here, unlike the
        // fragment variants.
        scanBluetoothDeviceManualActivity.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        // A primary color set to fully transparent (0) is also replaced.
        int color = typedValue.data;
        // Falls back to opaque magenta when the theme has no colorPrimary
        if (color == 0) {
            color = -65281;
        }
        // SRC_ATOP keeps the drawable's alpha, so only opaque pixels take the color.
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    public ScanManualPrimaryColorFilter(ScanBluetoothDeviceManualActivity scanBluetoothDeviceManualActivity) {
        this.activity = scanBluetoothDeviceManualActivity;
    }
}
