/*
 * Sets up the map when it becomes ready. It stores the map on the fragment and applies the given
 * style only for the dark theme. It then turns off the map toolbar and the my-location button,
 * turns tilt gestures on, and finally sets the fragment's interaction state to true, so code that
 * observes that state runs only after setup.
 */
package app.ui.map.google;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;

import com.google.android.gms.maps.model.MapStyleOptions;

import java.util.Objects;

public final class MapStyleTask implements OnMapReadyCallback {
    public final GoogleMapFragment fragment;
    public final String theme;
    public final MapStyleOptions styleOptions;

    @Override // OnMapReadyCallback
    public final void onMapReady(GoogleMap googleMap) {
        GoogleMapFragment presenter = this.fragment;
        String theme = this.theme;
        MapStyleOptions styleOptions = this.styleOptions;
        int mapTypeNone = GoogleMapFragment.MAP_TYPE_NONE;
        // Stored before the settings calls, so the fragment already holds the map when its
        // interaction state changes.
        presenter.googleMap = googleMap;
        // Objects.equals returns false for a null theme, so a null or non-dark theme keeps the
        // map's default style.
        if (Objects.equals(theme, "dark")) {
            googleMap.setMapStyle(styleOptions);
        }
        // Three UI settings are changed in turn, then the map is reported ready.
        UiSettings uiSettings = googleMap.getUiSettings();
        // Each settings object is checked for null before use, throwing a NullPointerException if
        // the map returns none.
        Objects.requireNonNull(uiSettings);
        uiSettings.setMapToolbarEnabled(false);
        UiSettings uiSettings2 = googleMap.getUiSettings();
        Objects.requireNonNull(uiSettings2);
        uiSettings2.setTiltGesturesEnabled(true);
        UiSettings uiSettings3 = googleMap.getUiSettings();
        Objects.requireNonNull(uiSettings3);
        uiSettings3.setMyLocationButtonEnabled(false);
        // This is the last step, so observers see true only after the style and all three settings
        // have been applied.
        presenter.interactionState.setValue(Boolean.TRUE);
    }

    public MapStyleTask(GoogleMapFragment googleMapFragment, String theme, MapStyleOptions mapStyleOptions) {
        this.fragment = googleMapFragment;
        this.theme = theme;
        this.styleOptions = mapStyleOptions;
    }
}
