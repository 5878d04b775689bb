/*
 * Once the map is ready, stores it on the fragment and registers the fragment's camera-move
 * listener with it.
 */
package app.ui.map.google;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public final class MapReadyTask implements OnMapReadyCallback {
    public final GoogleMapFragment fragment;

    @Override // OnMapReadyCallback
    public final void onMapReady(GoogleMap googleMap) {
        GoogleMapFragment presenter = this.fragment;
        int mapTypeNone = GoogleMapFragment.MAP_TYPE_NONE;
        // Later tasks and listeners that read the fragment's map field depend on this assignment.
        presenter.googleMap = googleMap;
        // From now on, every camera move calls the fragment's listener.
        googleMap.setOnCameraMoveListener(presenter.cameraListener);
    }

    public MapReadyTask(GoogleMapFragment googleMapFragment) {
        this.fragment = googleMapFragment;
    }
}
