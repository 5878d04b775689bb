package app.di;

/**
 * Koin definition body creating a GetMappedCachedAccountUseCase whose only dependency is the
 * NetworkStatusProvider from the receiving scope.
 */
public final class GetMappedCachedAccountUseCaseFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final GetMappedCachedAccountUseCaseFactory INSTANCE = new GetMappedCachedAccountUseCaseFactory();

    public GetMappedCachedAccountUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
        // A mismatched argument type throws ClassCastException before construction.
        d0.b.b.j.a it = (d0.b.b.j.a) arg;
        kotlin.jvm.internal.Intrinsics.e(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.e(it, "it");
        return new app.account.interactor.GetMappedCachedAccountUseCase((app.network.state.NetworkStatusProvider) single.c(kotlin.jvm.internal.Reflection.a(app.network.state.NetworkStatusProvider.class), null, null));
    }
}
