package app.di;

import app.account.interactor.RestorePasswordUseCase;
import app.data.repository.AuthRepository;
import app.data.repository.DeviceRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Each invoke builds a new RestorePasswordUseCase from an AuthRepository and a DeviceRepository.
 */
public final class LocalStoreFactory extends Lambda implements Function2<d0.b.b.m.a, d0.b.b.j.a, Object> {
    public static final LocalStoreFactory INSTANCE = new LocalStoreFactory();

    public LocalStoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(d0.b.b.m.a $this$single, d0.b.b.j.a it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates arguments left to right, so c is called for AuthRepository before
        // DeviceRepository. Either cast can throw ClassCastException.
        return new RestorePasswordUseCase((AuthRepository) $this$single.c(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), (DeviceRepository) $this$single.c(Reflection.getOrCreateKotlinClass(DeviceRepository.class), null, null));
    }
}
