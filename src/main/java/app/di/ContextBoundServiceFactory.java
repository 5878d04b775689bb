package app.di;

import android.content.Context;

/**
 * Builds the PrefsStorage that VibrationController depends on, from the Context held by the
 * receiving scope.
 */
public final class ContextBoundServiceFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shared stateless lambda instance.
     */
    public static final ContextBoundServiceFactory INSTANCE = new ContextBoundServiceFactory();

    public ContextBoundServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
        d0.b.b.j.a it = (d0.b.b.j.a) arg;
        kotlin.jvm.internal.Intrinsics.e(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.e(it, "it");
        return new app.prefs.storage.PrefsStorage((Context) single.c(kotlin.jvm.internal.Reflection.a(Context.class), null, null));
    }
}
