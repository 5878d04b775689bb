/*
 * Handles the outcome of the storage permission check. When a rationale is needed, it shows a
 * dialog whose buttons continue or cancel the paused request. When every permission is granted, it
 * replaces any dialog in the activity's deleteDialog field with a source list offering the camera
 * and the file manager, and the choice goes to SourcePickerListener. A partial or full denial
 * shows nothing.
 */
package app.device.profile;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;

import app.model.notice.NoticeItem;
import app.pin.dialog.ItemListDialogFragment;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.ui.deviceList.editDeviceProfile.EditDeviceProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class StoragePermissionListener implements MultiplePermissionsListener {
    public final EditDeviceProfileActivity activity;

    public StoragePermissionListener(EditDeviceProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // A null list or token throws NullPointerException before any dialog is built.
        Intrinsics.checkNotNullParameter(token, "token");

        // Rationale dialog: "allow" continues the request, "cancel" reports missing access and
        // cancels it; closing the dialog otherwise cancels it too
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        builder.setMessage(activity.getString(R.string.text_permission_write_read_data));
        builder.setPositiveButton(activity.getString(R.string.text_button_allow), new ContinuePermissionListener(token));
        builder.setNegativeButton(activity.getString(R.string.text_button_cancel), new PermissionDeniedDialogListener(activity, token));
        builder.setOnCancelListener(dialog -> token.cancelPermissionRequest());
        // Dexter needs the token to be continued or cancelled on every path, and the two buttons
        // and the cancel listener cover them.
        builder.show();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        Intrinsics.checkNotNullParameter(report, "report");

        // Denied permissions fall through with no dialog and no message.
        if (report.areAllPermissionsGranted()) {
            List<NoticeItem> items = new ArrayList<>();

            // Both items share the primary style.
            NoticeItem.NoticeType style = NoticeItem.NoticeType.PRIMARY;
            String cameraName = activity.getString(R.string.text_camera_title);
            Intrinsics.checkNotNullExpressionValue(cameraName, "getString(R.string.text_camera_title)");
            // id 0 selects the camera source
            items.add(new NoticeItem(0, style, cameraName, null, 0, false, 32));
            String fileName = activity.getString(R.string.text_file_manager_title);
            Intrinsics.checkNotNullExpressionValue(fileName, "getString(R.string.text_file_manager_title)");
            // The file item uses activity.mode as its id, which SourcePickerListener matches for
            // the gallery.
            items.add(new NoticeItem(activity.mode, style, fileName, null, 0, false, 32));

            // Closes any dialog still held in deleteDialog before the field is reused, so an
            // earlier one is not left open.
            activity.dismissDeleteDialog();

            String headerText = activity.getString(R.string.text_dialog_select_source_title);
            Intrinsics.checkNotNullExpressionValue(headerText, "getString(R.string.text_dialog_select_source_title)");
            String closeButtonName = activity.getString(R.string.text_button_cancel);
            Intrinsics.checkNotNullExpressionValue(closeButtonName, "getString(R.string.text_button_cancel)");
            // The new list is stored in deleteDialog, then read back and shown only if it is
            // non-null.
            activity.deleteDialog = ItemListDialogFragment.newInstance(headerText, items, closeButtonName, new SourcePickerListener(activity));

            androidx.fragment.app.DialogFragment fragment = activity.deleteDialog;
            if (fragment != null) {
                // Shown through the activity's support fragment manager.
                fragment.show(activity.getSupportFragmentManager(), "");
            }
        }
    }

}
