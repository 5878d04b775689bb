/*
 * Creates an OkHttp response Cache over the File bound under the "pon_cache" qualifier in the
 * receiving scope.
 */
package app.di;

import java.io.File;

public final class PonCacheProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final PonCacheProvider INSTANCE = new PonCacheProvider();

    public PonCacheProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Checks the literal qualifier string under the label "name"; since it is a constant, the
        // check passes. That same string becomes the StringQualifier, so the File must be
        // registered with exactly this name or the lookup throws.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("pon_cache", "name");
        // 10 MiB HTTP cache in the "pon_cache" directory
        return new okhttp3.Cache((File) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(File.class), new org.koin.core.qualifier.StringQualifier("pon_cache"), null), 10485760L);
    }
}
