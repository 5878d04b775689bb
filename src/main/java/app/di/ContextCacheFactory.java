/*
 * Koin definition function that builds an ErrorMessageResolver from the Android Context resolved
 * in the calling scope.
 */
package app.di;

import android.content.Context;
import app.error.ErrorMessageResolver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ContextCacheFactory extends Lambda<Object> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
    /**
     * One stateless instance serves as the definition lambda for every resolution.
     */
    public static final ContextCacheFactory INSTANCE = new ContextCacheFactory();

    public ContextCacheFactory() {
        super(2);
    }

    @Override
    public Object invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Context must already be bound in the scope; otherwise the lookup fails and no resolver
        // is created.
        return new ErrorMessageResolver((Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
