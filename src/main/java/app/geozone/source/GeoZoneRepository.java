/*
 * Implements GeoZoneSource by handing each zone lookup to a GeoZoneApi. The id and continuation
 * pass through with no caching or transformation.
 */
package app.geozone.source;

import app.geo.zone.Zone;
import app.usecase.base.Result;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class GeoZoneRepository implements GeoZoneSource {
    public final GeoZoneApi source;

    public GeoZoneRepository(GeoZoneApi networkGeoZoneSource) {
        // Rejects a null API at construction so getGeoZone can call it directly.
        Intrinsics.checkNotNullParameter(networkGeoZoneSource, "networkGeoZoneSource");
        this.source = networkGeoZoneSource;
    }

    @Override
    public Object getGeoZone(long id, Continuation<? super Result<? extends Zone>> continuation) {
        return this.source.fetchGeoZone(id, continuation);
    }
}
