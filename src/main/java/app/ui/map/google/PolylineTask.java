package app.ui.map.google;

import android.os.RemoteException;

import app.geo.location.Coordinates;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.List;
import java.util.Objects;

/**
 * When the Google map is ready, adds one polyline of the given width and color through the points,
 * in list order.
 */
public final class PolylineTask implements t.g.a.b.j.d {
    public final int width;
    public final int color;
    public final List points;
    public final GoogleMapFragment fragment;

    @Override // t.g.a.b.j.d
    public final void a(t.g.a.b.j.b googleMap) {
        int width = this.width;
        int color = this.color;
        List points = this.points;
        int mapTypeNone = GoogleMapFragment.MAP_TYPE_NONE;
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.b = width;
        polylineOptions.c = color;
        // Each Coordinates becomes a LatLng. An empty list adds no vertices.
        for (Coordinates coordinate : (List<Coordinates>) points) {
            LatLng latLng = new LatLng(coordinate.latitude, coordinate.longitude);
            polylineOptions.a_4.add(latLng);
        }
        try {
            // The callback declares no checked exceptions, so a RemoteException from the map
            // service is rethrown unchecked.
            Objects.requireNonNull(googleMap.a.j0(polylineOptions), "null reference");
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public PolylineTask(int width, int color, List points, GoogleMapFragment presenter) {
        this.width = width;
        this.color = color;
        this.points = points;
        this.fragment = presenter;
    }
}
