/*
 * Declares the suspending zone-by-id lookup that GeoZoneRepository fulfils, with a Result of Zone
 * as the outcome.
 */
package app.geozone.source;

import app.geo.zone.Zone;
import app.usecase.base.Result;

import kotlin.coroutines.Continuation;

public interface GeoZoneSource {
    Object getGeoZone(long id, Continuation<? super Result<? extends Zone>> continuation);
}
