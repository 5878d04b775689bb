/*
 * Fetches a geo zone by numeric id. run converts its parameter to a long and passes it, with the
 * continuation, to GeoZoneSource.getGeoZone, returning that result unchanged.
 */
package app.geo.usecase;

import app.geozone.source.GeoZoneSource;
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class GeoZoneByIdUseCase extends UseCaseWithParametersBase {
    public final GeoZoneSource geoZoneRepository;

    public GeoZoneByIdUseCase(GeoZoneSource geoZoneRepository) {
        Intrinsics.checkNotNullParameter(geoZoneRepository, "geoZoneRepository");
        this.geoZoneRepository = geoZoneRepository;
    }

    @Override
    public Object run(Object param, Continuation continuation) {
        // Any Number type works, such as Integer or Long, because longValue widens it. A
        // non-Number throws ClassCastException.
        return this.geoZoneRepository.getGeoZone(((Number) param).longValue(), continuation);
    }
}
