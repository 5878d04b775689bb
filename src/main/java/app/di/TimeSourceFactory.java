/*
 * Koin definition function that builds a LoadSceneUseCase from the GoodsRepository resolved in the
 * calling scope.
 */
package app.di;

import app.asset.usecase.LoadSceneUseCase;
import app.data.repository.GoodsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TimeSourceFactory extends Lambda<Object> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
    public static final TimeSourceFactory INSTANCE = new TimeSourceFactory();

    public TimeSourceFactory() {
        // Arity 2 tells the Kotlin runtime that the lambda takes the scope and the definition
        // parameters.
        super(2);
    }

    @Override
    public Object invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The default GoodsRepository binding is injected, and each call to invoke creates a new
        // LoadSceneUseCase around it.
        return new LoadSceneUseCase((GoodsRepository) $this$single.get(Reflection.getOrCreateKotlinClass(GoodsRepository.class), null, null));
    }
}
