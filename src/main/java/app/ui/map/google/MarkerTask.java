/*
 * Adds one marker to the map once it is ready and records it in the fragment's marker map under
 * the given id, so other code can find that marker by its id.
 */
package app.ui.map.google;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Map;

public final class MarkerTask implements OnMapReadyCallback {
    public final MarkerOptions options;
    public final GoogleMapFragment fragment;
    /**
     * The key under which the added marker is stored in the fragment's markers map.
     */
    public final int markerId;

    @Override // OnMapReadyCallback
    public final void onMapReady(GoogleMap googleMap) {
        MarkerOptions options = this.options;
        GoogleMapFragment presenter = this.fragment;
        int markerId = this.markerId;
        int mapTypeNone = GoogleMapFragment.MAP_TYPE_NONE;
        // The options are fixed at construction, so changes made to them afterwards, before the
        // map is ready, still take effect here.
        Marker it = googleMap.addMarker(options);
        Map<Integer, Marker> map = presenter.markers;
        Integer numValueOf = Integer.valueOf(markerId);
        // Map.put replaces any marker already stored under this id; this task does not remove that
        // earlier marker from the map.
        map.put(numValueOf, it);
    }

    public MarkerTask(MarkerOptions markerOptions, GoogleMapFragment googleMapFragment, int markerId) {
        this.options = markerOptions;
        this.fragment = googleMapFragment;
        this.markerId = markerId;
    }
}
