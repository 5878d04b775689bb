/*
 * Koin definition function that builds a GpsUpdates from the CatalogRepository resolved in the
 * calling scope.
 */
package app.di;

import app.data.repository.CatalogRepository;
import c.a.e.a.gps.GpsUpdates;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RequestAdapterFactory extends Lambda<Object> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
    public static final RequestAdapterFactory INSTANCE = new RequestAdapterFactory();

    public RequestAdapterFactory() {
        super(2);
    }

    @Override
    public Object invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup requests the CatalogRepository type itself, so a binding registered only
        // under another type would not satisfy it. It passes no qualifier and no parameters.
        return new GpsUpdates((CatalogRepository) $this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CatalogRepository.class), null, null));
    }
}
