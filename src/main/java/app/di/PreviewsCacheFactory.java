/*
 * Creates a DevicePreviewStore backed by the File bound under the "previews" qualifier in the
 * receiving scope.
 */
package app.di;

import java.io.File;

public final class PreviewsCacheFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final PreviewsCacheFactory INSTANCE = new PreviewsCacheFactory();

    public PreviewsCacheFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The constant name passes this check every time. The same string then becomes the
        // StringQualifier, so a File bound without a qualifier, or under another name such as
        // "pon_cache", is not matched and the lookup throws.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("previews", "name");
        return new app.cache.repository.DevicePreviewStore((File) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(File.class), new org.koin.core.qualifier.StringQualifier("previews"), null));
    }
}
