package app.di;

import app.cache.usecase.DeviceProfileUpdate;
import app.data.repository.MediaRepository;

/**
 * Builds DeviceProfileUpdate over MediaRepository. WrappedServiceDefinition passes the same
 * repository type to GetPairedDevices.
 */
public final class WrappedSecondaryDefinition extends x.q.b.k implements x.q.a.p {
    public static final WrappedSecondaryDefinition INSTANCE = new WrappedSecondaryDefinition();

    public WrappedSecondaryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        d0.b.b.m.a single = (d0.b.b.m.a) scope;
        d0.b.b.j.a parameters = (d0.b.b.j.a) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        return new DeviceProfileUpdate((MediaRepository) single.c(x.q.b.w_2.a(MediaRepository.class), null, null));
    }
}
