/*
 * Builds GetAssetBundleUseCase around the GoodsRepository found in the receiving scope.
 */
package app.di;

public final class GetAssetBundleUseCaseFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final GetAssetBundleUseCaseFactory INSTANCE = new GetAssetBundleUseCaseFactory();

    public GetAssetBundleUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // GoodsRepository is resolved by type alone, with no qualifier or parameters. The use case
        // is constructed only after that lookup returns, and each call produces a new instance.
        return new app.asset.usecase.GetAssetBundleUseCase((app.data.repository.GoodsRepository) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.repository.GoodsRepository.class), null, null));
    }
}
