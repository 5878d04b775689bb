/*
 * Use case typed to LocationPermission that gets a Flow of values from the catalog repository
 * rather than a single result.
 */
package c.a.e.a.gps;

import app.data.repository.CatalogRepository;
import app.permission.state.LocationPermission;
import ru.melritra.domain.interactor.base.coroutines.SuspendedFlowUseCaseBase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public final class GpsUpdates extends SuspendedFlowUseCaseBase<LocationPermission> {
    public final CatalogRepository gpsRepository;

    public GpsUpdates(CatalogRepository catalogRepository) {
        Intrinsics.checkNotNullParameter(catalogRepository, "gpsRepository");
        this.gpsRepository = catalogRepository;
    }

    /**
     * Getting the Flow is itself a suspending call, so the continuation is forwarded to
     * observeCatalog. This method does not collect the returned Flow and leaves that to the
     * caller.
     */
    @Override
    public Object run(Continuation<? super Flow<? extends LocationPermission>> continuation) {
        return this.gpsRepository.observeCatalog(continuation);
    }
}
