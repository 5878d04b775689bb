/*
 * Removes the device-matching fragment when the add-to-Bluetooth dialog goes away for any reason
 * other than a press on Add. Dismissals caused by cancelling also pass through here.
 */
package app.bluetooth.devicematching;

import android.content.DialogInterface;

import kotlin.jvm.internal.Ref;

public final class DismissListener implements DialogInterface.OnDismissListener {

    public final Ref.BooleanRef isClicked;
    public final DeviceMatchingFragment fragment;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The flag is false unless AddToBluetoothClickListener ran before this dismissal.
        if (!isClicked.element) {
            fragment.closeFragment();
        }
    }

    public DismissListener(Ref.BooleanRef isClicked, DeviceMatchingFragment fragment) {
        this.isClicked = isClicked;
        this.fragment = fragment;
    }
}
