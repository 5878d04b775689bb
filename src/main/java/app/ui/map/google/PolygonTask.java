package app.ui.map.google;

import android.os.RemoteException;

import app.geo.location.Coordinates;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.List;
import java.util.Objects;

/**
 * When the map is ready, adds one polygon whose outline follows the points in list order.
 */
public final class PolygonTask implements t.g.a.b.j.d {
    public final int strokeWidth;
    public final int strokeColor;
    public final int fillColor;
    public final List points;

    @Override // t.g.a.b.j.d
    public final void a(t.g.a.b.j.b googleMap) {
        int strokeWidth = this.strokeWidth;
        int strokeColor = this.strokeColor;
        int fillColor = this.fillColor;
        List points = this.points;
        int mapTypeNone = GoogleMapFragment.MAP_TYPE_NONE;
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.c = strokeWidth;
        polygonOptions.d = strokeColor;
        polygonOptions.e = fillColor;
        // Each Coordinates becomes a LatLng. Order defines the outline.
        for (Coordinates coordinate : (List<Coordinates>) points) {
            LatLng latLng = new LatLng(coordinate.latitude, coordinate.longitude);
            polygonOptions.a_4.add(latLng);
        }
        try {
            // A RemoteException from the map service is rethrown unchecked, as in the other tasks.
            Objects.requireNonNull(googleMap.a.O(polygonOptions), "null reference");
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The three ints come in the order strokeWidth, strokeColor, fillColor. Swapping them still
     * compiles.
     */
    public PolygonTask(int strokeWidth, int strokeColor, int fillColor, List points) {
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        this.points = points;
    }
}
