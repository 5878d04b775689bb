/*
 * Dialog button handler that opens the system location settings screen, then dismisses the
 * fragment's dialog.
 */
package app.devicemap;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import app.main.client.navigation.Navigator;

import java.util.Objects;

public final class LocationSettingsClickListener implements DialogInterface.OnClickListener {

    public final DeviceMapFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DeviceMapFragment mapFragment = this.fragment;
        DeviceMapFragment.Companion companion = DeviceMapFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapFragment, "this$0");

        Navigator navigator = mapFragment.getSettings();
        ComponentActivity activity = mapFragment.requireActivity();
        // Throws if the fragment returns no settings navigator, before the settings screen is
        // launched.
        Objects.requireNonNull(navigator);
        // The result for this request code comes back through the activity's onActivityResult, not
        // the fragment's.
        if (activity != null) {
            // Opens the system location settings screen, request code 213
            activity.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 213);
        }
        // Reached whether or not an activity was present, so the dialog closes even when no screen
        // is launched.
        mapFragment.dismissDialog();
    }

    public LocationSettingsClickListener(DeviceMapFragment mapFragment) {
        this.fragment = mapFragment;
    }
}
