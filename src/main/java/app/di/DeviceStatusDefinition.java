package app.di;

import app.network.account.NetworkGeoZoneSourceImpl;
import app.device.socket.ApiService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Function2 of arity 2 with no fields, so the shared INSTANCE can serve every call.
 */
public final class DeviceStatusDefinition extends Lambda implements Function2 {
    public static final DeviceStatusDefinition INSTANCE = new DeviceStatusDefinition();

    public DeviceStatusDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object args) {
        d0.b.b.m.a scope = (d0.b.b.m.a) receiver;
        d0.b.b.j.a parameters = (d0.b.b.j.a) args;
        Intrinsics.e(scope, "$this$single");
        Intrinsics.e(parameters, "it");
        // Each call builds a new NetworkGeoZoneSourceImpl over the ApiService requested without a
        // qualifier.
        return new NetworkGeoZoneSourceImpl((ApiService) scope.c(Reflection.a(ApiService.class), null, null));
    }
}
