/*
 * Receives Dexter's result for the fine and coarse location request. When a rationale is needed,
 * it shows a dialog: Allow resumes the request, and Cancel shows an access-denied toast. When both
 * permissions are granted, it notifies the presenter. If the fragment also has a current point, it
 * draws that point at the current zoom and enables map scrolling.
 */
package app.devicemap;

import androidx.appcompat.app.AlertDialog;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import app.geo.location.Coordinates;
import c.a.a.m.e.f.map.MapView2;
import ru.melritra.pandoraevo.R;

public final class LocationPermissionListener implements MultiplePermissionsListener {

    public final DeviceMapFragment fragment;

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> requests, PermissionToken token) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requests, "permissions");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "token");

        // Built on the fragment's context, so the fragment must be attached when Dexter calls
        // back.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.requireContext());

        String string = this.fragment.getString(R.string.text_permission_location);
        builder.setMessage(string);
        builder.setPositiveButton(this.fragment.getString(R.string.text_button_allow), new ContinuePermissionClickListener(token));
        builder.setNegativeButton(this.fragment.getString(R.string.text_button_cancel), new AccessDeniedClickListener(this.fragment));
        builder.show();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(report, "report");
        // Needs every requested permission. For example, if coarse is granted but fine is denied,
        // the whole branch is skipped: the presenter is not told and the map is left unchanged.
        if (report.areAllPermissionsGranted()) {
            this.fragment.getPresenter().onLocationPermissionGranted();

            // Uses currentPoint, whereas the map button uses lastPoint. With no current point,
            // only the presenter is notified.
            Coordinates coordinates = this.fragment.currentPoint;
            if (coordinates != null) {
                MapView2 mapController = this.fragment.mapController;
                if (mapController == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mapController");
                    throw null;
                }
                mapController.drawPolyline(0, this.fragment.getZoom(), coordinates);
                MapView2 mapController2 = this.fragment.mapController;
                if (mapController2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mapController");
                    throw null;
                }
                mapController2.setScrollEnabled(true);
            }
        }
    }

    public LocationPermissionListener(DeviceMapFragment mapFragment) {
        this.fragment = mapFragment;
    }
}
