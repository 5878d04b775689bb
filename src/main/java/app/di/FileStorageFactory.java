/*
 * Koin definition function that builds a CatalogRepositoryImpl from the Android Context resolved
 * in the calling scope.
 */
package app.di;

import android.content.Context;
import app.data.repository.CatalogRepositoryImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FileStorageFactory extends Lambda<Object> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
    /**
     * One stateless instance is shared as the definition lambda.
     */
    public static final FileStorageFactory INSTANCE = new FileStorageFactory();

    public FileStorageFactory() {
        super(2);
    }

    @Override
    public Object invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The default Context binding is injected, and a missing Context fails the lookup before
        // the repository is constructed.
        return new CatalogRepositoryImpl((Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
