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
public final class PreferenceStoreDefinition extends Lambda implements Function2<Scope, d0.b.b.j.a, MapLabels> {

    public static final PreferenceStoreDefinition INSTANCE = new PreferenceStoreDefinition();

    public PreferenceStoreDefinition() {
        super(2);
    }

    @Override
    public MapLabels invoke(Scope $this$single, d0.b.b.j.a it) {
        Intrinsics.e($this$single, "$this$single");
        Intrinsics.e(it, "it");
        // MapLabels takes the Context bound in this scope. If no Context is declared, creation
        // fails when MapLabels is first requested.
        return new MapLabels($this$single.c(Reflection.a(Context.class), null, null));
    }
}
