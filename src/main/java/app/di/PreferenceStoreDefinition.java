/*
 * Supplies MapLabels constructed from the Android Context registered in Koin.
 */
package app.di;

import android.content.Context;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.ui.formatting.MapLabels;

/**
 * Koin {@code single} definition for {@link MapLabels}.
 */
public final class PreferenceStoreDefinition extends Lambda<MapLabels> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, MapLabels> {

    public static final PreferenceStoreDefinition INSTANCE = new PreferenceStoreDefinition();

    public PreferenceStoreDefinition() {
        // Arity 2 covers the scope and parameter holder arguments.
        super(2);
    }

    @Override
    public MapLabels invoke(Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        // Fails fast on a null scope before it is dereferenced.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Context is the sole dependency; the parameter holder is only null-checked, and the
        // lookup uses a null qualifier and null parameters.
        return new MapLabels($this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
