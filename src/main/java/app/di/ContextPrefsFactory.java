/*
 * Koin definition function that builds a StatusItemFactory from the Android Context resolved in
 * the calling scope.
 */
package app.di;

import android.content.Context;
import app.ui.formatting.StatusItemFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ContextPrefsFactory extends Lambda<Object> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
    public static final ContextPrefsFactory INSTANCE = new ContextPrefsFactory();

    public ContextPrefsFactory() {
        // Arity 2 matches the two Function2 arguments: the scope and the definition parameters.
        super(2);
    }

    @Override
    public Object invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The default Context binding is passed straight to the constructor, and each call to
        // invoke makes a new StatusItemFactory.
        return new StatusItemFactory((Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
