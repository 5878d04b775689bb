package app.ui.map.google;

import android.os.RemoteException;

import app.geo.location.Coordinates;

import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.Objects;

/**
 * When the map is ready, adds one circle around the given center with the given colors, radius and
 * stroke width.
 */
public final class CircleTask implements t.g.a.b.j.d {
    public final Coordinates center;
    public final int fillColor;
    public final int strokeColor;
    public final int radius;
    public final int strokeWidth;

    @Override // t.g.a.b.j.d
    public final void a(t.g.a.b.j.b googleMap) {
        Coordinates location = this.center;
        int fillColor = this.fillColor;
        int strokeColor = this.strokeColor;
        int radius = this.radius;
        int strokeWidth = this.strokeWidth;
        int mapTypeNone = GoogleMapFragment.MAP_TYPE_NONE;
        CircleOptions options = new CircleOptions();
        options.a_4 = new LatLng(location.latitude, location.longitude);
        options.b = fillColor;
        options.e = strokeColor;
        options.d = radius;
        options.c = strokeWidth;
        try {
            // A RemoteException is wrapped unchecked because the callback signature cannot declare
            // it.
            Objects.requireNonNull(googleMap.a.l(options), "null reference");
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * radius and strokeWidth are adjacent ints, so swapping them still compiles.
     */
    public CircleTask(Coordinates center, int fillColor, int strokeColor, int radius, int strokeWidth) {
        this.center = center;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.radius = radius;
        this.strokeWidth = strokeWidth;
    }
}
