package app.di;

import app.data.repository.CatalogRepository;
import c.a.e.a.gps.GpsUpdates;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a new GpsUpdates per invoke from the CatalogRepository returned by c, as
 * RequestHandlerFactory does for GpsFetch.
 */
public final class RequestAdapterFactory extends Lambda implements Function2<d0.b.b.m.a, d0.b.b.j.a, Object> {
    public static final RequestAdapterFactory INSTANCE = new RequestAdapterFactory();

    public RequestAdapterFactory() {
        super(2);
    }

    @Override
    public Object invoke(d0.b.b.m.a $this$single, d0.b.b.j.a it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // A value of another type throws ClassCastException.
        return new GpsUpdates((CatalogRepository) $this$single.c(Reflection.getOrCreateKotlinClass(CatalogRepository.class), null, null));
    }
}
