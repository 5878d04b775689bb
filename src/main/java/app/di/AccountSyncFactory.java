package app.di;

import app.data.repository.AuthRepository;
import app.data.repository.DeviceRepository;
import app.account.interactor.SignUpUseCase;

/**
 * Builds a SignUpUseCase from two dependencies.
 */
public final class AccountSyncFactory extends x.q.b.k implements x.q.a.p {
    public static final AccountSyncFactory INSTANCE = new AccountSyncFactory();

    public AccountSyncFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        d0.b.b.m.a $this$single2 = (d0.b.b.m.a) $this$single;
        d0.b.b.j.a it = (d0.b.b.j.a) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // AuthRepository comes first, then DeviceRepository, matching the constructor; both are
        // fetched by class with no qualifier.
        return new SignUpUseCase((AuthRepository) $this$single2.c(x.q.b.w_2.a(AuthRepository.class), null, null), (DeviceRepository) $this$single2.c(x.q.b.w_2.a(DeviceRepository.class), null, null));
    }
}
