/*
 * Builds SetCurrentBundleUseCase around the GoodsRepository from the receiving Koin scope.
 */
package app.di;

public final class SetCurrentBundleUseCaseFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final SetCurrentBundleUseCaseFactory INSTANCE = new SetCurrentBundleUseCaseFactory();

    public SetCurrentBundleUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // GoodsRepository is requested by class with no qualifier or parameters. A failed lookup
        // propagates out of invoke, and each successful call constructs a new use case.
        return new app.asset.usecase.SetCurrentBundleUseCase((app.data.repository.GoodsRepository) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.repository.GoodsRepository.class), null, null));
    }
}
