package app.di;

import app.data.repository.MediaRepository;
import ru.talrolor.domain.interactor.device.DeviceTrackHandler;

/**
 * Builds a DeviceTrackHandler from the MediaRepository type that PurchaseRepositoryFactory also
 * obtains; the second invoke argument goes unused.
 */
public final class PurchaseServiceFactory extends x.q.b.k implements x.q.a.p {
    public static final PurchaseServiceFactory INSTANCE = new PurchaseServiceFactory();

    public PurchaseServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        d0.b.b.m.a $this$single2 = (d0.b.b.m.a) $this$single;
        d0.b.b.j.a it = (d0.b.b.j.a) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new DeviceTrackHandler((MediaRepository) $this$single2.c(x.q.b.w_2.a(MediaRepository.class), null, null));
    }
}
