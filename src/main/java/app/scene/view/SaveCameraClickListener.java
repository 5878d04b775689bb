/*
 * On click, captures the current camera transform and, if there is one, replaces any open dialog
 * with a save-camera confirmation dialog. A CameraSaveCallback carries the captured transform. The
 * new dialog is kept in fragment.dialog, so the next click can dismiss it before showing another.
 */
package app.scene.view;

import android.content.Context;
import android.view.View;

import ru.melritra.pandoraevo.R;

import app.scene.Transform;
import app.pin.dialog.MaterialAlertDialog;
import app.map3d.Map3dView;


public final class SaveCameraClickListener implements View.OnClickListener {
    public final VehicleConfiguratorFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VehicleConfiguratorFragment fragment = this.fragment;
        Map3dView map3dView = fragment.cameraView;
        Transform cameraState = map3dView == null ? null : map3dView.getCameraState();
        // With no camera view, or no camera state, the click shows nothing and leaves any open
        // dialog in place.
        if (cameraState != null) {
            androidx.appcompat.app.AppCompatDialog previousDialog = fragment.dialog;
            if (previousDialog != null) {
                // Closing the tracked dialog first means repeated clicks do not stack dialogs on
                // top of each other.
                previousDialog.dismiss();
            }
            String string = fragment.getString(R.string.text_vehicle_configurator_save_camera_title);
            String string2 = fragment.getString(R.string.text_vehicle_configurator_save_camera_desc);
            String string3 = fragment.getString(R.string.text_button_cancel);
            String string4 = fragment.getString(R.string.text_button_save);
            // The transform is captured at click time, so camera moves made while the dialog is
            // open are not saved.
            CameraSaveCallback callback = new CameraSaveCallback(fragment, cameraState);
            Context requireContext = fragment.requireContext();
            MaterialAlertDialog materialAlertDialog = new MaterialAlertDialog(requireContext);
            (fragment.dialog = MaterialAlertDialog.buildAlertDialog$default(materialAlertDialog, string, string2, null, string4, string3, null, callback, 36)).show();
        }
    }

    public SaveCameraClickListener(VehicleConfiguratorFragment fragment) {
        this.fragment = fragment;
    }
}
