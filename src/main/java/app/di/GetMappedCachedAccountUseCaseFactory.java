/*
 * Supplies GetMappedCachedAccountUseCase with the NetworkStatusProvider resolved from the scope
 * that invokes this definition.
 */
package app.di;

public final class GetMappedCachedAccountUseCaseFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final GetMappedCachedAccountUseCaseFactory INSTANCE = new GetMappedCachedAccountUseCaseFactory();

    public GetMappedCachedAccountUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The provider comes from an unqualified lookup by class, so the use case gets whatever
        // the scope binds to NetworkStatusProvider. A missing binding throws before construction,
        // and each successful call returns a new object.
        return new app.account.interactor.GetMappedCachedAccountUseCase((app.network.state.NetworkStatusProvider) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.network.state.NetworkStatusProvider.class), null, null));
    }
}
