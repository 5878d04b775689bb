/*
 * Builds an AccountRepositoryImpl from four dependencies taken from the receiving Koin scope. The
 * shared INSTANCE holds no state, so one object can serve every call.
 */
package app.di;

public final class AccountRepositoryFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final AccountRepositoryFactory INSTANCE = new AccountRepositoryFactory();

    public AccountRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run in constructor order: LogHolder, NetworkStateManager, NetworkStatusProvider,
        // then ToggleRepository. Each uses no qualifier and no parameters, and if any one throws,
        // nothing is constructed. The DefinitionParameters value is null-checked but never read.
        return new app.network.state.AccountRepositoryImpl((app.logging2.LogHolder) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.logging2.LogHolder.class), null, null), (app.network.state.NetworkStateManager) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.network.state.NetworkStateManager.class), null, null), (app.network.state.NetworkStatusProvider) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.network.state.NetworkStatusProvider.class), null, null), (app.data.repository.ToggleRepository) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.repository.ToggleRepository.class), null, null));
    }
}
