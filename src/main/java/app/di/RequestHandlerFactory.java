/*
 * Koin definition function that builds a GpsFetch from the CatalogRepository resolved in the
 * calling scope.
 */
package app.di;

import app.data.repository.CatalogRepository;
import c.a.e.a.gps.GpsFetch;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RequestHandlerFactory extends Lambda<Object> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
    /**
     * This is the stateless function object handed to Koin for this definition.
     */
    public static final RequestHandlerFactory INSTANCE = new RequestHandlerFactory();

    public RequestHandlerFactory() {
        super(2);
    }

    @Override
    public Object invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The default CatalogRepository binding is injected, and a missing binding fails the
        // lookup before GpsFetch is constructed.
        return new GpsFetch((CatalogRepository) $this$single.get(Reflection.getOrCreateKotlinClass(CatalogRepository.class), null, null));
    }
}
