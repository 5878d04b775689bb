/*
 * Builds an AccountNetworkSource from an ApiService found in the Koin Scope passed to invoke; the
 * parameters argument is null-checked and then unused.
 */
package app.di;

import app.network.account.AccountNetworkSource;
import app.device.socket.ApiService;

public final class ReportServiceFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Stateless shared instance.
     */
    public static final ReportServiceFactory INSTANCE = new ReportServiceFactory();

    public ReportServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        org.koin.core.scope.Scope $this$single2 = (org.koin.core.scope.Scope) $this$single;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // This matches the unqualified Kind.Single ApiService entry saved in
        // ServiceModuleDefinition, so the lookup receives the singleton registered there.
        return new AccountNetworkSource((ApiService) $this$single2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }
}
