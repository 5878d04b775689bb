/*
 * Koin definition body that constructs a LoadBundleUseCase over the GoodsRepository resolved in
 * the receiver scope, ignoring the definition parameters.
 */
package app.di;

import app.data.repository.GoodsRepository;
import app.asset.usecase.LoadBundleUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class MapFactory extends Lambda implements Function2 {
    public static final MapFactory INSTANCE = new MapFactory();

    public MapFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        // The repository is resolved on each invocation rather than kept in a field, so every new
        // use case gets what the scope currently provides.
        return new LoadBundleUseCase((GoodsRepository) single.get(Reflection.getOrCreateKotlinClass(GoodsRepository.class), null, null));
    }
}
