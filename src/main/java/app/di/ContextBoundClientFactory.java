/*
 * Turns the scope's Android Context into a BleServiceSourceImpl, creating one new instance per
 * invocation.
 */
package app.di;

import android.content.Context;

public final class ContextBoundClientFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ContextBoundClientFactory INSTANCE = new ContextBoundClientFactory();

    public ContextBoundClientFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The Context handed over is whichever object the scope binds to the Context class.
        // Construction happens only after both null checks and that lookup have succeeded.
        return new app.device.ble.BleServiceSourceImpl((Context) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
