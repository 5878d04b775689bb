package app.di;

import android.content.Context;

/**
 * Wraps the Context held by the receiving scope in an AppContextWrapper.
 */
public final class AppContextWrapperFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final AppContextWrapperFactory INSTANCE = new AppContextWrapperFactory();

    public AppContextWrapperFactory() {
        // super(2) declares arity two, matching Function2.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
        d0.b.b.j.a it = (d0.b.b.j.a) arg;
        kotlin.jvm.internal.Intrinsics.e(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.e(it, "it");
        return new app.prefs.storage.AppContextWrapper((Context) single.c(kotlin.jvm.internal.Reflection.a(Context.class), null, null));
    }
}
