/*
 * Draws one filled polygon once the map is ready. It copies the stroke width, colors and each
 * stored coordinate, in list order, into PolygonOptions. The polygon that the map returns is
 * checked for null but is not kept.
 */
package app.ui.map.google;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import app.geo.location.Coordinates;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.List;
import java.util.Objects;

public final class PolygonTask implements OnMapReadyCallback {
    public final int strokeWidth;
    public final int strokeColor;
    public final int fillColor;
    /**
     * A raw list whose elements are read as Coordinates; an element of another type throws a
     * ClassCastException in the loop.
     */
    public final List points;

    @Override // OnMapReadyCallback
    public final void onMapReady(GoogleMap googleMap) {
        int strokeWidth = this.strokeWidth;
        int strokeColor = this.strokeColor;
        int fillColor = this.fillColor;
        List points = this.points;
        int mapTypeNone = GoogleMapFragment.MAP_TYPE_NONE;
        PolygonOptions polygonOptions = new PolygonOptions();
        // Stroke width is in screen pixels; colors are packed ARGB ints.
        polygonOptions.strokeWidth(strokeWidth);
        polygonOptions.strokeColor(strokeColor);
        polygonOptions.fillColor(fillColor);
        // Vertices are added in list order. The Maps API closes the outline by itself, so three
        // points such as A, B, C draw the triangle A-B-C-A. An empty list adds a polygon with no
        // vertices.
        for (Coordinates coordinate : (List<Coordinates>) points) {
            LatLng latLng = new LatLng(coordinate.latitude, coordinate.longitude);
            polygonOptions.add(latLng);
        }
        // Throws a NullPointerException with this message if the map returns no polygon.
        Objects.requireNonNull(googleMap.addPolygon(polygonOptions), "null reference");
    }

    public PolygonTask(int strokeWidth, int strokeColor, int fillColor, List points) {
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        this.points = points;
    }
}
