/*
 * Holds a GoogleLocationManager with one of its UpdatesCallback instances; when a() runs, it reads
 * both fields set at construction and passes that callback to b on the manager's
 * fusedLocationClient.
 */
package app.location;

public final class LocationCleanupTask implements t.g.a.b.n.b {
    public final GoogleLocationManager manager;
    public final GoogleLocationManager.UpdatesCallback callback;

    public LocationCleanupTask(GoogleLocationManager manager, GoogleLocationManager.UpdatesCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void a() {
        GoogleLocationManager manager = this.manager;
        GoogleLocationManager.UpdatesCallback callback = this.callback;
        manager.fusedLocationClient.b(callback);
    }
}
