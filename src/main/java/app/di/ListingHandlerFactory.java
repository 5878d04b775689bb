package app.di;

import app.repository.device.RecordingSource;
import app.device.usecase.ReconnectAlarmDeviceUseCase;

/**
 * Builds ReconnectAlarmDeviceUseCase from the RecordingSource obtained via c(); the second invoke
 * argument feeds only x.q.b.j.e.
 */
public final class ListingHandlerFactory extends x.q.b.k implements x.q.a.p {
    public static final ListingHandlerFactory INSTANCE = new ListingHandlerFactory();

    public ListingHandlerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        d0.b.b.m.a $this$single2 = (d0.b.b.m.a) $this$single;
        d0.b.b.j.a it = (d0.b.b.j.a) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new ReconnectAlarmDeviceUseCase((RecordingSource) $this$single2.c(x.q.b.w_2.a(RecordingSource.class), null, null));
    }
}
