package app.device.profile;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import ru.melritra.pandoraevo.ui.deviceList.editDeviceProfile.EditDeviceProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceIconLoadListener implements t.c.a.r.d {
    public final EditDeviceProfileActivity activity;

    public DeviceIconLoadListener(EditDeviceProfileActivity activity) {
        this.activity = activity;
    }

    // Resource ready: shows the loaded drawable as the device icon
    @Override
    public boolean b(Object resource, Object model, t.c.a.r.h.i target, t.c.a.n.a dataSource, boolean isFirstResource) {
        // Unchecked cast: a resource that is not a Drawable throws ClassCastException. A null
        // resource clears the icon.
        Drawable drawable = (Drawable) resource;
		Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        activity.getBinding().deviceIcon.setImageDrawable(drawable);
        return false;
    }

    // Load failed
    @Override
    public boolean a(GlideException e, Object model, t.c.a.r.h.i target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        // On failure the icon keeps its current image, and e is not read.
        return false;
    }

}
