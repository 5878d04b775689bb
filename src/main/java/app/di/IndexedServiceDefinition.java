/*
 * Creates a SaveCameraPositionUseCase backed by the GoodsRepository resolved from the Koin scope
 * it runs in.
 */
package app.di;

import app.asset.usecase.SaveCameraPositionUseCase;
import app.data.repository.GoodsRepository;

public final class IndexedServiceDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final IndexedServiceDefinition INSTANCE = new IndexedServiceDefinition();

    public IndexedServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        // The repository is requested by class only; CoreServiceDefinition makes the same lookup,
        // so both use cases are handed whatever the GoodsRepository definition produces.
        return new SaveCameraPositionUseCase((GoodsRepository) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GoodsRepository.class), null, null));
    }
}
