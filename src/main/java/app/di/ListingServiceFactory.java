package app.di;

import app.repository.device.RecordingSource;
import app.device.usecase.GetAlarmDevices;

/**
 * Builds GetAlarmDevices from a RecordingSource, the same type that ListingRepositoryFactory and
 * ListingHandlerFactory pass to their products.
 */
public final class ListingServiceFactory extends x.q.b.k implements x.q.a.p {
    public static final ListingServiceFactory INSTANCE = new ListingServiceFactory();

    public ListingServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        d0.b.b.m.a $this$single2 = (d0.b.b.m.a) $this$single;
        d0.b.b.j.a it = (d0.b.b.j.a) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new GetAlarmDevices((RecordingSource) $this$single2.c(x.q.b.w_2.a(RecordingSource.class), null, null));
    }
}
