/*
 * Builds a GetAssetListUseCase around the GoodsRepository obtained from the scope this lambda is
 * invoked on.
 */
package app.di;

import app.asset.usecase.GetAssetListUseCase;
import app.data.repository.GoodsRepository;

public final class CoreServiceDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final CoreServiceDefinition INSTANCE = new CoreServiceDefinition();

    public CoreServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        // GoodsRepository is looked up by class alone; IndexedServiceDefinition resolves the same
        // class the same way, so both use cases receive whatever that definition supplies.
        return new GetAssetListUseCase((GoodsRepository) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GoodsRepository.class), null, null));
    }
}
