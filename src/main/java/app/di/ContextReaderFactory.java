/*
 * Koin definition function that builds a TripStatusFormatter from the Android Context resolved in
 * the calling scope.
 */
package app.di;

import android.content.Context;
import app.main.client.presentation.mapper.track.TripStatusFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ContextReaderFactory extends Lambda<Object> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
    public static final ContextReaderFactory INSTANCE = new ContextReaderFactory();

    public ContextReaderFactory() {
        super(2);
    }

    @Override
    public Object invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The fully qualified kotlin.jvm.internal.Reflection is the same class as the import, so
        // the lookup behaves like the other Context lookups, with no qualifier and no parameters.
        return new TripStatusFormatter((Context) $this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
