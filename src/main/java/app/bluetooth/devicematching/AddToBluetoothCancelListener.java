/*
 * Closes the device-matching fragment when the add-to-Bluetooth dialog is cancelled, unless the
 * Add button was pressed first; the flag is shared with that dialog's click and dismiss listeners.
 */
package app.bluetooth.devicematching;

import android.content.DialogInterface;

import kotlin.jvm.internal.Ref;

public final class AddToBluetoothCancelListener implements DialogInterface.OnCancelListener {

    public final Ref.BooleanRef isClicked;
    public final DeviceMatchingFragment fragment;

    @Override
    public final void onCancel(DialogInterface dialog) {
        // AddToBluetoothClickListener sets this flag before dismissing, so a press on Add keeps
        // the fragment open.
        if (!isClicked.element) {
            fragment.closeFragment();
        }
    }

    public AddToBluetoothCancelListener(Ref.BooleanRef isClicked, DeviceMatchingFragment fragment) {
        this.isClicked = isClicked;
        this.fragment = fragment;
    }
}
