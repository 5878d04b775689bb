/*
 * Opens a delete-confirmation alert for the device profile; the user's choice reaches
 * DeleteConfirmListener, whose first action performs the delete.
 */
package app.device.profile;

import android.view.View;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.ui.deviceList.editDeviceProfile.EditDeviceProfileActivity;

import app.pin.dialog.MaterialAlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteProfileClickListener implements View.OnClickListener {
    public final EditDeviceProfileActivity activity;

    public DeleteProfileClickListener(EditDeviceProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MaterialAlertDialog dialog = new MaterialAlertDialog(activity);
        String title = activity.getString(R.string.text_device_profile_delete_dialog_title);
        // If a resource lookup gives null, the title and message checks throw
        // NullPointerException; the two button labels are passed on without a check.
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.text_device_profile_delete_dialog_title)");
        String message = activity.getString(R.string.text_device_profile_delete_dialog_message);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.text_device_profile_delete_dialog_message)");
        String button1 = activity.getString(R.string.text_button_delete);
        String button3 = activity.getString(R.string.text_button_cancel);
        // Each click builds and shows a fresh dialog: the delete and cancel labels fill the button
        // slots, and the two null arguments are passed as given.
        MaterialAlertDialog.buildAlertDialog$default(dialog, title, message, null, null, button1, button3, new DeleteConfirmListener(activity), 12).show();
    }

}
