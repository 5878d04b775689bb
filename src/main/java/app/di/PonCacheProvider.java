package app.di;

import java.io.File;

/**
 * Koin definition body creating the OkHttp response cache.
 */
public final class PonCacheProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final PonCacheProvider INSTANCE = new PonCacheProvider();

    public PonCacheProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
        d0.b.b.j.a it = (d0.b.b.j.a) arg;
        kotlin.jvm.internal.Intrinsics.e(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.e(it, "it");
        // The directory is the File registered under the "pon_cache" qualifier; an unqualified
        // File is a different lookup key.
        kotlin.jvm.internal.Intrinsics.f("pon_cache", "name");
        // 10 MiB HTTP cache in the "pon_cache" directory
        return new okhttp3.Cache((File) single.c(kotlin.jvm.internal.Reflection.a(File.class), new org.koin.core.qualifier.StringQualifier("pon_cache"), null), 10485760L);
    }
}
