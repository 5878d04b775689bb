/*
 * Removes the device-matching fragment when the connecting dialog is cancelled, which can only
 * happen by a back press because outside touches are turned off.
 */
package app.bluetooth.devicematching;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {

    public final DeviceMatchingFragment fragment;

    @Override
    public final void onCancel(DialogInterface dialog) {
        fragment.closeFragment();
    }

    public CancelListener(DeviceMatchingFragment fragment) {
        this.fragment = fragment;
    }
}
