package app.di;

import app.cache.usecase.CacheDeviceEventHistory;
import app.repository.device.StorageSource;

/**
 * Builds CacheDeviceEventHistory from a StorageSource looked up with no qualifier. Every
 * invocation creates a new instance.
 */
public final class SecondaryServiceDefinition extends x.q.b.k implements x.q.a.p {
    public static final SecondaryServiceDefinition INSTANCE = new SecondaryServiceDefinition();

    public SecondaryServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        d0.b.b.m.a single = (d0.b.b.m.a) scope;
        d0.b.b.j.a parameters = (d0.b.b.j.a) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        return new CacheDeviceEventHistory((StorageSource) single.c(x.q.b.w_2.a(StorageSource.class), null, null));
    }
}
