package app.di;

import app.repository.device.StorageSource;
import app.bluetooth.usecase.SaveBluetoothInfo;

/**
 * Builds SaveBluetoothInfo from the StorageSource obtained via c(); the second argument feeds only
 * the x.q.b.j.e call.
 */
public final class OfferServiceFactory extends x.q.b.k implements x.q.a.p {
    public static final OfferServiceFactory INSTANCE = new OfferServiceFactory();

    public OfferServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        d0.b.b.m.a $this$single2 = (d0.b.b.m.a) $this$single;
        d0.b.b.j.a it = (d0.b.b.j.a) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new SaveBluetoothInfo((StorageSource) $this$single2.c(x.q.b.w_2.a(StorageSource.class), null, null));
    }
}
