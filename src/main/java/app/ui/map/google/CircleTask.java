/*
 * Draws one circle on the map once it is ready. The center, colors, radius and stroke width are
 * stored at construction and copied into CircleOptions when the map calls back. The circle object
 * that the map returns is checked for null but is not kept, so this task gives no handle for later
 * changes or removal.
 */
package app.ui.map.google;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import app.geo.location.Coordinates;

import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

public final class CircleTask implements OnMapReadyCallback {
    public final Coordinates center;
    public final int fillColor;
    public final int strokeColor;
    /**
     * Passed to CircleOptions.radius, which the Maps API measures in meters.
     */
    public final int radius;
    /**
     * Passed to CircleOptions.strokeWidth, which is in screen pixels.
     */
    public final int strokeWidth;

    @Override // OnMapReadyCallback
    public final void onMapReady(GoogleMap googleMap) {
        Coordinates location = this.center;
        int fillColor = this.fillColor;
        int strokeColor = this.strokeColor;
        int radius = this.radius;
        int strokeWidth = this.strokeWidth;
        int mapTypeNone = GoogleMapFragment.MAP_TYPE_NONE;
        CircleOptions options = new CircleOptions();
        // The app's Coordinates are converted to a Maps LatLng, since CircleOptions accepts only
        // LatLng.
        options.center(new LatLng(location.latitude, location.longitude));
        // Fill and stroke colors are packed ARGB ints, as the Maps API expects.
        options.fillColor(fillColor);
        options.strokeColor(strokeColor);
        options.radius(radius);
        options.strokeWidth(strokeWidth);
        // Throws a NullPointerException with this message if the map returns no circle.
        Objects.requireNonNull(googleMap.addCircle(options), "null reference");
    }

    public CircleTask(Coordinates center, int fillColor, int strokeColor, int radius, int strokeWidth) {
        this.center = center;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.radius = radius;
        this.strokeWidth = strokeWidth;
    }
}
