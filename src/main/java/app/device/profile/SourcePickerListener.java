/*
 * Reacts to the photo-source choice by building an ImagePicker for the camera or the gallery with
 * the same size limits. Its intent goes to IntentLaunchHandler, which launches it through the
 * activity's result launcher.
 */
package app.device.profile;

import app.list.model.ListItem;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.github.dhaval2404.imagepicker.constant.ImageProvider;
import app.pin.dialog.ItemListDialogFragment;

import ru.melritra.pandoraevo.ui.deviceList.editDeviceProfile.EditDeviceProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SourcePickerListener implements ItemListDialogFragment.OnItemSelectedListener {
    public final EditDeviceProfileActivity activity;

    public SourcePickerListener(EditDeviceProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(ListItem item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");

        int id = item.getId();
        // The ids come from the items built in StoragePermissionListener: 0 for the camera and
        // activity.mode for files. If mode were 0 the camera branch would win, and any other id
        // does nothing.
        if (id == 0) {
            // Image picker with the camera as source
            ImagePicker.Builder picker = new ImagePicker.Builder(activity);
            picker.imageProvider = ImageProvider.CAMERA;
            // 800 * 1024 = 819200, computed as a long.
            picker.maxSize = 800 * 1024L;
            picker.maxWidth = 1080;
            // Both dimensions are capped at 1080.
            picker.maxHeight = 1080;
            picker.createIntent(new IntentLaunchHandler(0, activity));
        } else if (id == activity.mode) {
            // Image picker with the gallery as source
            ImagePicker.Builder picker = new ImagePicker.Builder(activity);
            picker.imageProvider = ImageProvider.GALLERY;
            picker.maxSize = 800 * 1024L;
            picker.maxWidth = 1080;
            picker.maxHeight = 1080;
            picker.createIntent(new IntentLaunchHandler(1, activity));
        }
    }

}
