/*
 * On click, asks Dexter for read access to external storage; the result, or the need to show a
 * rationale, goes to StoragePermissionListener.
 */
package app.device.profile;

import android.Manifest;
import android.view.View;

import com.karumi.dexter.Dexter;

import ru.melritra.pandoraevo.ui.deviceList.editDeviceProfile.EditDeviceProfileActivity;

public final class StoragePermissionClickListener implements View.OnClickListener {
    public final EditDeviceProfileActivity activity;

    public StoragePermissionClickListener(EditDeviceProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each click builds a new request and a new listener.
        Dexter.withContext(activity).withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new StoragePermissionListener(activity)).check();
    }

}
