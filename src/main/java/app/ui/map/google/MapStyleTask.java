package app.ui.map.google;

import android.os.RemoteException;

import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.Objects;

public final class MapStyleTask implements t.g.a.b.j.d {
    public final GoogleMapFragment fragment;
    public final String theme;
    public final MapStyleOptions styleOptions;

    @Override // t.g.a.b.j.d
    public final void a(t.g.a.b.j.b googleMap) {
        GoogleMapFragment presenter = this.fragment;
        String theme = this.theme;
        MapStyleOptions styleOptions = this.styleOptions;
        int mapTypeNone = GoogleMapFragment.MAP_TYPE_NONE;
        presenter.googleMap = googleMap;
        // The custom style applies only when the theme is exactly "dark". Objects.equals accepts a
        // null theme and keeps the default style.
        if (Objects.equals(theme, "dark")) {
            try {
                googleMap.a.x(styleOptions);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
        // Three UI settings are changed in turn. A RemoteException at any step skips the rest and
        // leaves interactionState unset.
        t.g.a.b.j.g uiSettings = googleMap.c();
        Objects.requireNonNull(uiSettings);
        try {
            uiSettings.a.m(false);
            t.g.a.b.j.g uiSettings2 = googleMap.c();
            Objects.requireNonNull(uiSettings2);
            try {
                uiSettings2.a.setTiltGesturesEnabled(true);
                t.g.a.b.j.g uiSettings3 = googleMap.c();
                Objects.requireNonNull(uiSettings3);
                try {
                    uiSettings3.a.n(false);
                    // Set only after every setting call has returned without error.
                    presenter.interactionState.setValue(Boolean.TRUE);
                } catch (RemoteException e2) {
                    throw new RuntimeRemoteException(e2);
                }
            } catch (RemoteException e3) {
                throw new RuntimeRemoteException(e3);
            }
        } catch (RemoteException e4) {
            throw new RuntimeRemoteException(e4);
        }
    }

    public MapStyleTask(GoogleMapFragment googleMapFragment, String theme, MapStyleOptions mapStyleOptions) {
        this.fragment = googleMapFragment;
        this.theme = theme;
        this.styleOptions = mapStyleOptions;
    }
}
