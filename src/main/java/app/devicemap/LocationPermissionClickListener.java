/*
 * Click handler that asks Dexter for fine and coarse location together and hands the outcome to
 * LocationPermissionListener.
 */
package app.devicemap;

import android.view.View;

import com.karumi.dexter.Dexter;

public final class LocationPermissionClickListener implements View.OnClickListener {

    public final DeviceMapFragment fragment;

    @Override
    public final void onClick(View view) {
        DeviceMapFragment mapFragment = this.fragment;
        DeviceMapFragment.Companion companion = DeviceMapFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapFragment, "this$0");

        // requireActivity throws if the fragment is detached. check() starts the request, and the
        // result or a rationale request is reported to the listener.
        Dexter.withContext(mapFragment.requireActivity())
                .withPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                .withListener(new LocationPermissionListener(mapFragment))
                .check();
    }

    public LocationPermissionClickListener(DeviceMapFragment fragment) {
        this.fragment = fragment;
    }
}
