package app.di;

import app.data.repository.PinRepository;
import app.pin.PinLockController;

/**
 * Builds a PinLockController over the PinRepository obtained via c(); the second argument is used
 * only in x.q.b.j.e.
 */
public final class SettingsRepositoryFactory extends x.q.b.k implements x.q.a.p {
    public static final SettingsRepositoryFactory INSTANCE = new SettingsRepositoryFactory();

    public SettingsRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        d0.b.b.m.a $this$single2 = (d0.b.b.m.a) $this$single;
        d0.b.b.j.a it = (d0.b.b.j.a) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new PinLockController((PinRepository) $this$single2.c(x.q.b.w_2.a(PinRepository.class), null, null));
    }
}
