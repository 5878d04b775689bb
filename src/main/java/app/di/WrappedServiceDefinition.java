package app.di;

import app.data.repository.MediaRepository;
import app.device.usecase.GetPairedDevices;

/**
 * Builds GetPairedDevices over MediaRepository. WrappedSecondaryDefinition asks for the same
 * repository type for DeviceProfileUpdate.
 */
public final class WrappedServiceDefinition extends x.q.b.k implements x.q.a.p {
    public static final WrappedServiceDefinition INSTANCE = new WrappedServiceDefinition();

    public WrappedServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        d0.b.b.m.a single = (d0.b.b.m.a) scope;
        d0.b.b.j.a parameters = (d0.b.b.j.a) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        return new GetPairedDevices((MediaRepository) single.c(x.q.b.w_2.a(MediaRepository.class), null, null));
    }
}
