package app.di;

import app.repository.device.SessionSource;
import app.bluetooth.usecase.DestroyDeviceConnectionServiceUseCase;

/**
 * Builds DestroyDeviceConnectionServiceUseCase from the SessionSource obtained via c(); the second
 * argument is used only in x.q.b.j.e.
 */
public final class OfferHandlerFactory extends x.q.b.k implements x.q.a.p {
    public static final OfferHandlerFactory INSTANCE = new OfferHandlerFactory();

    public OfferHandlerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        d0.b.b.m.a $this$single2 = (d0.b.b.m.a) $this$single;
        d0.b.b.j.a it = (d0.b.b.j.a) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new DestroyDeviceConnectionServiceUseCase((SessionSource) $this$single2.c(x.q.b.w_2.a(SessionSource.class), null, null));
    }
}
