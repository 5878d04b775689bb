package app.di;

import app.repository.device.RecordingSource;
import app.alarm.usecase.UnbindDeviceClientUseCase;

/**
 * Builds UnbindDeviceClientUseCase over the RecordingSource obtained via c() by class; the second
 * argument feeds only x.q.b.j.e.
 */
public final class ListingRepositoryFactory extends x.q.b.k implements x.q.a.p {
    public static final ListingRepositoryFactory INSTANCE = new ListingRepositoryFactory();

    public ListingRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        d0.b.b.m.a $this$single2 = (d0.b.b.m.a) $this$single;
        d0.b.b.j.a it = (d0.b.b.j.a) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new UnbindDeviceClientUseCase((RecordingSource) $this$single2.c(x.q.b.w_2.a(RecordingSource.class), null, null));
    }
}
