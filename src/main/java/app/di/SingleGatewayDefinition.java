/*
 * Supplies a Koin single definition that creates GetBundleAssetUseCase. invoke resolves the
 * GoodsRepository from the receiver scope and passes it to the use case's constructor. The
 * definition parameters are only null-checked, never read.
 */
package app.di;

import app.asset.usecase.GetBundleAssetUseCase;
import app.data.repository.GoodsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SingleGatewayDefinition extends Lambda<GetBundleAssetUseCase> implements Function2<Scope, DefinitionParameters, GetBundleAssetUseCase> {
    public static final SingleGatewayDefinition INSTANCE = new SingleGatewayDefinition();

    public SingleGatewayDefinition() {
        super(2);
    }

    @Override
    public GetBundleAssetUseCase invoke(Scope receiver, DefinitionParameters parameters) {
        Scope scope = receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup uses the unqualified GoodsRepository binding, and Koin fails the resolution
        // if none is registered.
        return new GetBundleAssetUseCase((GoodsRepository) scope.get(Reflection.getOrCreateKotlinClass(GoodsRepository.class), null, null));
    }
}
