/*
 * Koin definition body that constructs a GetAssetDetailsUseCase backed by the GoodsRepository
 * found in the receiver scope. Because it holds no state, the single INSTANCE can be reused for
 * every registration.
 */
package app.di;

import app.data.repository.GoodsRepository;
import app.asset.usecase.GetAssetDetailsUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class MapControllerFactory extends Lambda implements Function2 {
    public static final MapControllerFactory INSTANCE = new MapControllerFactory();

    public MapControllerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        // This is an unqualified lookup, because both optional arguments to get are null.
        return new GetAssetDetailsUseCase((GoodsRepository) single.get(Reflection.getOrCreateKotlinClass(GoodsRepository.class), null, null));
    }
}
