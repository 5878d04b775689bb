package app.di;

import app.repository.device.StorageSource;
import app.device.usecase.SaveCachedDevice;

/**
 * Builds SaveCachedDevice from the same StorageSource type that OfferServiceFactory uses; the
 * second argument goes unused.
 */
public final class ListingMapperFactory extends x.q.b.k implements x.q.a.p {
    public static final ListingMapperFactory INSTANCE = new ListingMapperFactory();

    public ListingMapperFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        d0.b.b.m.a $this$single2 = (d0.b.b.m.a) $this$single;
        d0.b.b.j.a it = (d0.b.b.j.a) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new SaveCachedDevice((StorageSource) $this$single2.c(x.q.b.w_2.a(StorageSource.class), null, null));
    }
}
