/*
 * Click handler that passes the fragment's last point and current zoom to the map controller's
 * drawPolyline, then re-enables map scrolling.
 */
package app.devicemap;

import android.view.View;

import app.geo.location.Coordinates;
import c.a.a.m.e.f.map.MapView2;

public final class LocationMapClickListener implements View.OnClickListener {

    public final DeviceMapFragment fragment;

    @Override
    public final void onClick(View view) {
        DeviceMapFragment mapFragment = this.fragment;
        DeviceMapFragment.Companion companion = DeviceMapFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapFragment, "this$0");

        Coordinates coordinates = mapFragment.lastPoint;
        // While lastPoint is still null the click does nothing, and scrolling stays as it was.
        if (coordinates != null) {
            MapView2 mapController = mapFragment.mapController;
            // If mapController has not been set yet, this throws
            // UninitializedPropertyAccessException naming the property instead of a plain
            // NullPointerException.
            if (mapController == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mapController");
                throw null;
            }
            mapController.drawPolyline(0, mapFragment.getZoom(), coordinates);
            MapView2 mapController2 = mapFragment.mapController;
            if (mapController2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mapController");
                throw null;
            }
            mapController2.setScrollEnabled(true);
        }
    }

    public LocationMapClickListener(DeviceMapFragment mapFragment) {
        this.fragment = mapFragment;
    }

}
