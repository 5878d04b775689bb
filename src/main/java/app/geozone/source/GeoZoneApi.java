/*
 * Declares a suspending lookup of a Zone by numeric id, wrapped in Result.
 */
package app.geozone.source;

import app.geo.zone.Zone;
import app.usecase.base.Result;

import kotlin.coroutines.Continuation;

public interface GeoZoneApi {
    Object fetchGeoZone(long id, Continuation<? super Result<? extends Zone>> continuation);
}
