package app.di;

import app.network.account.NetworkGeoCodeRepositoryImpl;
import app.device.socket.ApiService;

/**
 * Builds a NetworkGeoCodeRepositoryImpl over the ApiService obtained via c() by class; the second
 * argument feeds only the x.q.b.j.e call.
 */
public final class ReportControllerFactory extends x.q.b.k implements x.q.a.p {
    public static final ReportControllerFactory INSTANCE = new ReportControllerFactory();

    public ReportControllerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        d0.b.b.m.a $this$single2 = (d0.b.b.m.a) $this$single;
        d0.b.b.j.a it = (d0.b.b.j.a) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new NetworkGeoCodeRepositoryImpl((ApiService) $this$single2.c(x.q.b.w_2.a(ApiService.class), null, null));
    }
}
