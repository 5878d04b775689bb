package app.di;

import app.asset.usecase.SaveCameraPositionUseCase;
import app.data.repository.GoodsRepository;

/**
 * Builds SaveCameraPositionUseCase over GoodsRepository. CoreServiceDefinition hands the same
 * repository type to GetAssetListUseCase.
 */
public final class IndexedServiceDefinition extends x.q.b.k implements x.q.a.p {
    public static final IndexedServiceDefinition INSTANCE = new IndexedServiceDefinition();

    public IndexedServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        d0.b.b.m.a single = (d0.b.b.m.a) scope;
        d0.b.b.j.a parameters = (d0.b.b.j.a) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        return new SaveCameraPositionUseCase((GoodsRepository) single.c(x.q.b.w_2.a(GoodsRepository.class), null, null));
    }
}
