/*
 * Draws one polyline once the map is ready. It copies the width, color and each stored coordinate,
 * in list order, into PolylineOptions. The line that the map returns is checked for null but is
 * not kept.
 */
package app.ui.map.google;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import app.geo.location.Coordinates;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.List;
import java.util.Objects;

public final class PolylineTask implements OnMapReadyCallback {
    /**
     * Passed to PolylineOptions.width, which is in screen pixels.
     */
    public final int width;
    public final int color;
    /**
     * A raw list whose elements are read as Coordinates; list order is the drawing order.
     */
    public final List points;
    public final GoogleMapFragment fragment;

    @Override // OnMapReadyCallback
    public final void onMapReady(GoogleMap googleMap) {
        int width = this.width;
        int color = this.color;
        List points = this.points;
        int mapTypeNone = GoogleMapFragment.MAP_TYPE_NONE;
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.width(width);
        polylineOptions.color(color);
        // Each point joins the previous one, so two points draw one segment and three points draw
        // two; unlike a polygon, the line is not closed.
        for (Coordinates coordinate : (List<Coordinates>) points) {
            LatLng latLng = new LatLng(coordinate.latitude, coordinate.longitude);
            polylineOptions.add(latLng);
        }
        // Throws a NullPointerException with this message if the map returns no polyline.
        Objects.requireNonNull(googleMap.addPolyline(polylineOptions), "null reference");
    }

    public PolylineTask(int width, int color, List points, GoogleMapFragment presenter) {
        this.width = width;
        this.color = color;
        this.points = points;
        this.fragment = presenter;
    }
}
