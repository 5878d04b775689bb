/*
 * Dialog button handler that only asks the fragment to dismiss its dialog, whichever button index
 * it receives.
 */
package app.devicemap;

import android.content.DialogInterface;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {

    public final DeviceMapFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DeviceMapFragment mapFragment = this.fragment;
        DeviceMapFragment.Companion companion = DeviceMapFragment.Companion;
        // Throws if the listener was built with a null fragment.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapFragment, "this$0");

        mapFragment.dismissDialog();
    }

    public CancelDialogClickListener(DeviceMapFragment fragment) {
        this.fragment = fragment;
    }
}
