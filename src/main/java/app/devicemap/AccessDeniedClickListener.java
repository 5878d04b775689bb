/*
 * Negative-button handler for the location rationale dialog. It shows a long, bottom-aligned error
 * toast saying access is insufficient, then dismisses the dialog.
 */
package app.devicemap;

import android.content.DialogInterface;

import app.toast.MessageKind;
import app.toast.ToastAlignment;
import app.toast.ToastLength;
import ru.melritra.pandoraevo.R;

public final class AccessDeniedClickListener implements DialogInterface.OnClickListener {

    public final DeviceMapFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DeviceMapFragment mapFragment = this.fragment;
        // Throws straight away if the listener was built with a null fragment, before any string
        // lookup.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapFragment, "this$0");

        MessageKind messageKind = MessageKind.ERROR;
        // Resolved through the fragment, so the fragment must still be attached to a context when
        // the button is pressed.
        String string = mapFragment.getString(R.string.text_error_not_enough_access);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.text_error_not_enough_access)");
        mapFragment.showToast(messageKind, string, ToastAlignment.BOTTOM, ToastLength.LONG);
        dialogInterface.dismiss();
    }

    public AccessDeniedClickListener(DeviceMapFragment mapFragment) {
        this.fragment = mapFragment;
    }
}
