package app.ui.map.google;

/**
 * Camera callback tied to one GoogleMapFragment instance.
 */
public final class CameraCallback implements t.g.a.b.j.b.b_2 {
    public final GoogleMapFragment fragment;

    public CameraCallback(GoogleMapFragment googleMapFragment) {
        this.fragment = googleMapFragment;
    }
}
