package app.di;

import app.logging2.LogHolder;
import app.profile.source.AuthRepositoryImpl;
import app.profile.source.ProfileFetcher;
import app.profile.source.ProfileSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Function2 of arity 2 with no fields. It builds the AuthRepositoryImpl.
 */
public final class DeviceRepositoryDefinition extends Lambda implements Function2 {
    public static final DeviceRepositoryDefinition INSTANCE = new DeviceRepositoryDefinition();

    public DeviceRepositoryDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object args) {
        d0.b.b.m.a scope = (d0.b.b.m.a) receiver;
        d0.b.b.j.a parameters = (d0.b.b.j.a) args;
        Intrinsics.e(scope, "$this$single");
        Intrinsics.e(parameters, "it");
        // Java evaluates the arguments left to right: LogHolder, then ProfileFetcher, then
        // ProfileSource. If one request throws, the later ones are not made.
        return new AuthRepositoryImpl((LogHolder) scope.c(Reflection.a(LogHolder.class), null, null), (ProfileFetcher) scope.c(Reflection.a(ProfileFetcher.class), null, null), (ProfileSource) scope.c(Reflection.a(ProfileSource.class), null, null));
    }
}
