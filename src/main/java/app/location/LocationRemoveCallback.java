/*
 * Pairs an HmsLocationManagerImpl with one of its UpdatesCallback instances, so that calling a()
 * later unregisters exactly that callback through removeLocationUpdates on the manager's
 * fusedLocationClient.
 */
package app.location;

public final class LocationRemoveCallback implements t.h.d.a.c_2 {
    public final HmsLocationManagerImpl manager;
    public final HmsLocationManagerImpl.UpdatesCallback callback;

    public LocationRemoveCallback(HmsLocationManagerImpl manager, HmsLocationManagerImpl.UpdatesCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void a() {
        HmsLocationManagerImpl manager = this.manager;
        HmsLocationManagerImpl.UpdatesCallback callback = this.callback;
        manager.fusedLocationClient.removeLocationUpdates(callback);
    }
}
