package c.a.e.a.gps;

import app.data.repository.CatalogRepository;
import app.permission.state.LocationPermission;
import ru.melritra.domain.interactor.base.coroutines.SuspendedFlowUseCaseBase;
import x.n.d;
import kotlin.jvm.internal.Intrinsics;

import y.a.k2.f;

public final class GpsUpdates extends SuspendedFlowUseCaseBase<LocationPermission> {
    public final CatalogRepository gpsRepository;

    public GpsUpdates(CatalogRepository catalogRepository) {
        Intrinsics.checkNotNullParameter(catalogRepository, "gpsRepository");
        this.gpsRepository = catalogRepository;
    }

    /**
     * Returns the value of observeCatalog unchanged, so the repository decides how the flow
     * replays and completes.
     */
    @Override
    public Object run(d<? super f<? extends LocationPermission>> continuation) {
        return this.gpsRepository.observeCatalog(continuation);
    }
}
