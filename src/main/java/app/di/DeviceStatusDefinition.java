/*
 * Koin definition that builds a NetworkGeoZoneSourceImpl around the ApiService resolved from the
 * scope.
 */
package app.di;

import app.network.account.NetworkGeoZoneSourceImpl;
import app.device.socket.ApiService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DeviceStatusDefinition extends Lambda implements Function2 {
    public static final DeviceStatusDefinition INSTANCE = new DeviceStatusDefinition();

    public DeviceStatusDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object args) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // ApiService is requested without a qualifier or parameters. The null checks above run
        // first, so a null scope fails before any lookup.
        return new NetworkGeoZoneSourceImpl((ApiService) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }
}
