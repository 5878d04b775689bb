/*
 * Koin definition that assembles an AuthRepositoryImpl from a LogHolder, a ProfileFetcher and a
 * ProfileSource. Each is resolved from the scope by type and passed in that order.
 */
package app.di;

import app.logging2.LogHolder;
import app.profile.source.AuthRepositoryImpl;
import app.profile.source.ProfileFetcher;
import app.profile.source.ProfileSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DeviceRepositoryDefinition extends Lambda implements Function2 {
    public static final DeviceRepositoryDefinition INSTANCE = new DeviceRepositoryDefinition();

    public DeviceRepositoryDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object args) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Java evaluates the three constructor arguments left to right. If ProfileFetcher is
        // missing, LogHolder has already been resolved and ProfileSource is never requested.
        return new AuthRepositoryImpl((LogHolder) scope.get(Reflection.getOrCreateKotlinClass(LogHolder.class), null, null), (ProfileFetcher) scope.get(Reflection.getOrCreateKotlinClass(ProfileFetcher.class), null, null), (ProfileSource) scope.get(Reflection.getOrCreateKotlinClass(ProfileSource.class), null, null));
    }
}
