package app.device.profile;

import android.content.DialogInterface;

import com.karumi.dexter.PermissionToken;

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
    public final PermissionToken token;

    public PermissionDeniedDialogListener(EditDeviceProfileActivity activity, PermissionToken token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MessageKind level = MessageKind.ERROR;
        String message = activity.getString(R.string.text_error_not_enough_access);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.text_error_not_enough_access)");
        // Shows a long error toast at the bottom, then closes the dialog. The permission token is
        // cancelled, which ends the paused request so that the next tap can check again.
        activity.showToast(level, message, ToastAlignment.BOTTOM, ToastLength.LONG);
        dialog.dismiss();
        token.cancelPermissionRequest();
    }

}
