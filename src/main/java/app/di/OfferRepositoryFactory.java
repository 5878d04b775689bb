package app.di;

import app.data.repository.PreferenceRepository;
import app.bluetooth.usecase.GetBluetoothState;

/**
 * Builds GetBluetoothState from the PreferenceRepository obtained via c(); the second invoke
 * argument feeds only the x.q.b.j.e call.
 */
public final class OfferRepositoryFactory extends x.q.b.k implements x.q.a.p {
    public static final OfferRepositoryFactory INSTANCE = new OfferRepositoryFactory();

    public OfferRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        d0.b.b.m.a $this$single2 = (d0.b.b.m.a) $this$single;
        d0.b.b.j.a it = (d0.b.b.j.a) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new GetBluetoothState((PreferenceRepository) $this$single2.c(x.q.b.w_2.a(PreferenceRepository.class), null, null));
    }
}
