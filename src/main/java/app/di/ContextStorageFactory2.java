/*
 * Koin definition function that wraps the Android Context resolved in the calling scope in a new
 * ContextHolder.
 */
package app.di;

import android.content.Context;
import app.ui.formatting.ContextHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ContextStorageFactory2 extends Lambda<Object> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
    /**
     * This stateless, shared instance is the lambda registered with the Koin module.
     */
    public static final ContextStorageFactory2 INSTANCE = new ContextStorageFactory2();

    public ContextStorageFactory2() {
        super(2);
    }

    @Override
    public Object invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Context is resolved with no qualifier and no parameters, and a missing binding fails the
        // lookup before the holder is constructed.
        return new ContextHolder((Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
