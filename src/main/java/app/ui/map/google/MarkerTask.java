package app.ui.map.google;

import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Map;

public final class MarkerTask implements t.g.a.b.j.d {
    public final MarkerOptions options;
    public final GoogleMapFragment fragment;
    public final int markerId;

    @Override // t.g.a.b.j.d
    public final void a(t.g.a.b.j.b googleMap) {
        MarkerOptions options = this.options;
        GoogleMapFragment presenter = this.fragment;
        int markerId = this.markerId;
        int mapTypeNone = GoogleMapFragment.MAP_TYPE_NONE;
        // Keeps the added marker under markerId. Reusing an id replaces the stored entry, but this
        // task does not remove the earlier marker from the map.
        t.g.a.b.j.i.b it = googleMap.a(options);
        Map<Integer, t.g.a.b.j.i.b> map = presenter.markers;
        Integer numValueOf = Integer.valueOf(markerId);
        map.put(numValueOf, it);
    }

    public MarkerTask(MarkerOptions markerOptions, GoogleMapFragment googleMapFragment, int markerId) {
        this.options = markerOptions;
        this.fragment = googleMapFragment;
        this.markerId = markerId;
    }
}
