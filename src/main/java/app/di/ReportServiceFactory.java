package app.di;

import app.network.account.AccountNetworkSource;
import app.device.socket.ApiService;

/**
 * Builds an AccountNetworkSource over the same ApiService type that ReportControllerFactory
 * obtains, fetched by class alone.
 */
public final class ReportServiceFactory extends x.q.b.k implements x.q.a.p {
    public static final ReportServiceFactory INSTANCE = new ReportServiceFactory();

    public ReportServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        d0.b.b.m.a $this$single2 = (d0.b.b.m.a) $this$single;
        d0.b.b.j.a it = (d0.b.b.j.a) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new AccountNetworkSource((ApiService) $this$single2.c(x.q.b.w_2.a(ApiService.class), null, null));
    }
}
