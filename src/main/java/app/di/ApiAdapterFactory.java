package app.di;

import app.data.repository.UserRepository;
import app.phone.usecase.PhoneByIdUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Each invoke creates a new PhoneByIdUseCase over the UserRepository that c returns.
 */
public final class ApiAdapterFactory extends Lambda implements Function2<d0.b.b.m.a, d0.b.b.j.a, Object> {
    public static final ApiAdapterFactory INSTANCE = new ApiAdapterFactory();

    public ApiAdapterFactory() {
        super(2);
    }

    @Override
    public Object invoke(d0.b.b.m.a $this$single, d0.b.b.j.a it) {
        // Null checks run first, so a null argument throws before any object is built.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PhoneByIdUseCase((UserRepository) $this$single.c(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
