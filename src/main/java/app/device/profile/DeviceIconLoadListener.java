/*
 * Glide listener for the device icon request. On success it puts the drawable into the activity's
 * icon view itself; on failure it leaves the view untouched.
 */
package app.device.profile;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import ru.melritra.pandoraevo.ui.deviceList.editDeviceProfile.EditDeviceProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceIconLoadListener implements com.bumptech.glide.request.RequestListener<Drawable> {
    public final EditDeviceProfileActivity activity;

    public DeviceIconLoadListener(EditDeviceProfileActivity activity) {
        this.activity = activity;
    }

    // Resource ready: shows the loaded drawable as the device icon
    @Override
    public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        // A null
        // resource clears the icon.
        Drawable drawable = resource;
		// Model, target and data source must be non-null; a null one throws NullPointerException
		// before the icon changes.
		Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        activity.getBinding().deviceIcon.setImageDrawable(drawable);
        // Returning false lets Glide still pass the resource on to its target as usual.
        return false;
    }

    // Load failed
    @Override
    public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        // Returning false hands the failure on to Glide's normal error handling for the target.
        return false;
    }

}
