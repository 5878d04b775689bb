package app.di;

import app.data.repository.MediaRepository;
import ru.talrolor.domain.interactor.device.DeviceProfileIdHandler;

/**
 * Builds a DeviceProfileIdHandler from the MediaRepository obtained via c(); only the first invoke
 * argument feeds the result, the second never does.
 */
public final class PurchaseRepositoryFactory extends x.q.b.k implements x.q.a.p {
    public static final PurchaseRepositoryFactory INSTANCE = new PurchaseRepositoryFactory();

    public PurchaseRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        d0.b.b.m.a $this$single2 = (d0.b.b.m.a) $this$single;
        d0.b.b.j.a it = (d0.b.b.j.a) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new DeviceProfileIdHandler((MediaRepository) $this$single2.c(x.q.b.w_2.a(MediaRepository.class), null, null));
    }
}
