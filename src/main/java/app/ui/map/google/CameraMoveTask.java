package app.ui.map.google;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class CameraMoveTask implements t.g.a.b.j.d {
    public final boolean shouldAnimate;
    public final t.g.a.b.j.a camera;

    @Override // t.g.a.b.j.d
    public final void a(t.g.a.b.j.b googleMap) {
        boolean shouldAnimate = this.shouldAnimate;
        t.g.a.b.j.a camera = this.camera;
        int mapTypeNone = GoogleMapFragment.MAP_TYPE_NONE;
        // An animated move makes one call on the map. An immediate move calls the map service
        // directly, and its RemoteException is wrapped unchecked.
        if (shouldAnimate) {
            googleMap.b(camera, 700, null);
        } else {
            try {
                googleMap.a.r(camera.a);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    public CameraMoveTask(boolean shouldAnimate, t.g.a.b.j.a cameraUpdate) {
        this.shouldAnimate = shouldAnimate;
        this.camera = cameraUpdate;
    }
}
