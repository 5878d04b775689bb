package app.di;

import app.asset.usecase.GetAssetListUseCase;
import app.data.repository.GoodsRepository;

/**
 * Builds GetAssetListUseCase over GoodsRepository. IndexedServiceDefinition asks for the same type
 * when building SaveCameraPositionUseCase.
 */
public final class CoreServiceDefinition extends x.q.b.k implements x.q.a.p {
    public static final CoreServiceDefinition INSTANCE = new CoreServiceDefinition();

    public CoreServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        d0.b.b.m.a single = (d0.b.b.m.a) scope;
        d0.b.b.j.a parameters = (d0.b.b.j.a) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        return new GetAssetListUseCase((GoodsRepository) single.c(x.q.b.w_2.a(GoodsRepository.class), null, null));
    }
}
