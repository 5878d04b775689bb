/*
 * Applies one camera update when the map becomes ready, animating to it over a fixed time or
 * jumping to it at once. The update and the choice between the two are fixed when the task is
 * constructed.
 */
package app.ui.map.google;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public final class CameraMoveTask implements OnMapReadyCallback {
    public final boolean shouldAnimate;
    public final CameraUpdate camera;

    @Override // OnMapReadyCallback
    public final void onMapReady(GoogleMap googleMap) {
        boolean shouldAnimate = this.shouldAnimate;
        CameraUpdate camera = this.camera;
        int mapTypeNone = GoogleMapFragment.MAP_TYPE_NONE;
        // An animated move takes 700 ms; an immediate move jumps there.
        if (shouldAnimate) {
            // The null third argument means nothing is called back when the animation finishes or
            // is cancelled.
            googleMap.animateCamera(camera, 700, null);
        } else {
            // moveCamera applies the update in a single step, with no animation.
            googleMap.moveCamera(camera);
        }
    }

    public CameraMoveTask(boolean shouldAnimate, CameraUpdate cameraUpdate) {
        this.shouldAnimate = shouldAnimate;
        this.camera = cameraUpdate;
    }
}
