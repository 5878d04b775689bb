package app.di;

import app.data.repository.MediaRepository;
import app.device.usecase.UpdateDeviceStatus;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Function2 of arity 2 with no state, so the single INSTANCE can be reused for every call.
 */
public final class SignalRepositoryAltDefinition extends Lambda implements Function2 {
    public static final SignalRepositoryAltDefinition INSTANCE = new SignalRepositoryAltDefinition();

    public SignalRepositoryAltDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object args) {
        d0.b.b.m.a scope = (d0.b.b.m.a) receiver;
        d0.b.b.j.a parameters = (d0.b.b.j.a) args;
        Intrinsics.e(scope, "$this$single");
        Intrinsics.e(parameters, "it");
        // Each call returns a new UpdateDeviceStatus over the MediaRepository requested with no
        // qualifier.
        return new UpdateDeviceStatus((MediaRepository) scope.c(Reflection.a(MediaRepository.class), null, null));
    }
}
