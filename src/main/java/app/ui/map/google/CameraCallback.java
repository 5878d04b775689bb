package app.ui.map.google;

import com.google.android.gms.maps.GoogleMap;

/**
 * Camera callback tied to one GoogleMapFragment instance.
 */
public final class CameraCallback implements GoogleMap.OnCameraMoveListener {
    public final GoogleMapFragment fragment;

    public CameraCallback(GoogleMapFragment googleMapFragment) {
        this.fragment = googleMapFragment;
    }

    /** Reports the zoom, as a whole number, to the fragment's callback on each camera move. */
    @Override
    public void onCameraMove() {
        GoogleMap map = fragment.googleMap;
        if (map != null && fragment.mapViewChangeListener != null) {
            fragment.mapViewChangeListener.onSelected((int) map.getCameraPosition().zoom);
        }
    }
}
