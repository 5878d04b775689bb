/*
 * Provides a NetworkServiceSourceImpl constructed from the Android Context registered in Koin.
 */
package app.di;

import android.content.Context;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.connectivity.network.NetworkServiceSourceImpl;

/**
 * Koin {@code single} definition for {@link NetworkServiceSourceImpl}.
 */
public final class LocationProviderDefinition extends Lambda<NetworkServiceSourceImpl> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, NetworkServiceSourceImpl> {

    public static final LocationProviderDefinition INSTANCE = new LocationProviderDefinition();

    public LocationProviderDefinition() {
        // Arity 2 covers the scope and definition parameters arguments.
        super(2);
    }

    @Override
    public NetworkServiceSourceImpl invoke(Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Context is fetched unqualified and without parameters. The instance made here is
        // separate from the one StorageDefinition creates with new, because that definition builds
        // its own rather than asking the scope.
        return new NetworkServiceSourceImpl($this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
