/*
 * Creates a CameraConfigStore from the Android Context registered in Koin.
 */
package app.di;

import android.content.Context;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.cache.repository.CameraConfigStore;

/**
 * Koin {@code single} definition for {@link CameraConfigStore}.
 */
public final class SensorDefinition extends Lambda<CameraConfigStore> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, CameraConfigStore> {

    /**
     * One shared instance; invoke keeps no state.
     */
    public static final SensorDefinition INSTANCE = new SensorDefinition();

    public SensorDefinition() {
        super(2);
    }

    @Override
    public CameraConfigStore invoke(Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        // Fails with the parameter name on a null scope.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Context is looked up unqualified and without parameters; if none is registered, Koin
        // throws and no store is created.
        return new CameraConfigStore($this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
