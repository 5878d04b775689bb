package app.ui.map.google;

public final class MapReadyTask implements t.g.a.b.j.d {
    public final GoogleMapFragment fragment;

    @Override // t.g.a.b.j.d
    public final void a(t.g.a.b.j.b googleMap) {
        GoogleMapFragment presenter = this.fragment;
        int mapTypeNone = GoogleMapFragment.MAP_TYPE_NONE;
        // Stores the map before registering the camera listener, so the map is set before any
        // camera callback runs.
        presenter.googleMap = googleMap;
        googleMap.d(presenter.cameraListener);
    }

    public MapReadyTask(GoogleMapFragment googleMapFragment) {
        this.fragment = googleMapFragment;
    }
}
