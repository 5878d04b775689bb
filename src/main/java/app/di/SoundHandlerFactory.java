/*
 * Koin definition function that builds an EventFormatter from the Android Context resolved in the
 * calling scope.
 */
package app.di;

import android.content.Context;
import app.devicehistory.view.dialog.EventFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SoundHandlerFactory extends Lambda<Object> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
    /**
     * This stateless, shared instance is the lambda registered with the Koin module.
     */
    public static final SoundHandlerFactory INSTANCE = new SoundHandlerFactory();

    public SoundHandlerFactory() {
        super(2);
    }

    @Override
    public Object invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Context is resolved with no qualifier and no parameters, and each call to invoke
        // constructs a new EventFormatter around it.
        return new EventFormatter((Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
