package app.di;

import app.account.interactor.GetAccountStatusUseCase;
import app.data.repository.DeviceRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Each invoke returns a new GetAccountStatusUseCase over the DeviceRepository that c returns, the
 * same type LocalStoreFactory passes second.
 */
public final class LocalReaderFactory extends Lambda implements Function2<d0.b.b.m.a, d0.b.b.j.a, Object> {
    public static final LocalReaderFactory INSTANCE = new LocalReaderFactory();

    public LocalReaderFactory() {
        super(2);
    }

    @Override
    public Object invoke(d0.b.b.m.a $this$single, d0.b.b.j.a it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Other types fail the cast.
        return new GetAccountStatusUseCase((DeviceRepository) $this$single.c(Reflection.getOrCreateKotlinClass(DeviceRepository.class), null, null));
    }
}
