package app.device.profile;

import android.content.DialogInterface;

import app.toast.MessageKind;
import app.toast.ToastAlignment;
import app.toast.ToastLength;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.ui.deviceList.editDeviceProfile.EditDeviceProfileActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cancel button of the storage rationale dialog.
 */
public final class PermissionDeniedDialogListener implements DialogInterface.OnClickListener {
    public final EditDeviceProfileActivity activity;

    public PermissionDeniedDialogListener(EditDeviceProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MessageKind level = MessageKind.ERROR;
        String message = activity.getString(R.string.text_error_not_enough_access);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.text_error_not_enough_access)");
        // Shows a long error toast at the bottom, then closes the dialog. The permission token is
        // not continued here.
        activity.showToast(level, message, ToastAlignment.BOTTOM, ToastLength.LONG);
        dialog.dismiss();
    }

}
