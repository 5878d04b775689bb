/*
 * Use case typed to LocationPermission that gets a single result from a catalog repository through
 * a suspending call.
 */
package c.a.e.a.gps;

import app.data.repository.CatalogRepository;
import app.permission.state.LocationPermission;
import app.usecase.base.Result;
import ru.melritra.domain.interactor.base.coroutines.UseCaseBase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class GpsFetch extends UseCaseBase<LocationPermission> {
    public final CatalogRepository gpsRepository;

    public GpsFetch(CatalogRepository catalogRepository) {
        Intrinsics.checkNotNullParameter(catalogRepository, "gpsRepository");
        this.gpsRepository = catalogRepository;
    }

    /**
     * The continuation is forwarded so fetchCatalog may suspend. The Result it produces, or the
     * suspension marker, is returned without inspection or rewrapping.
     */
    @Override
    public Object run(Continuation<? super Result<? extends LocationPermission>> continuation) {
        return this.gpsRepository.fetchCatalog(continuation);
    }
}
