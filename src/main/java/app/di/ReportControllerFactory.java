/*
 * Creates a NetworkGeoCodeRepositoryImpl around an ApiService taken from the Koin Scope given to
 * invoke, ignoring the definition parameters after checking them.
 */
package app.di;

import app.network.account.NetworkGeoCodeRepositoryImpl;
import app.device.socket.ApiService;

public final class ReportControllerFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ReportControllerFactory INSTANCE = new ReportControllerFactory();

    public ReportControllerFactory() {
        // Arity two.
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        org.koin.core.scope.Scope $this$single2 = (org.koin.core.scope.Scope) $this$single;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // ServiceModuleDefinition registers ApiService as Kind.Single without a qualifier, and
        // this unqualified lookup matches that entry.
        return new NetworkGeoCodeRepositoryImpl((ApiService) $this$single2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }
}
