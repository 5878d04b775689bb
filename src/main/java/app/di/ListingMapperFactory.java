/*
 * Returns a new SaveCachedDevice wired to a StorageSource taken from the Koin Scope given to
 * invoke; the definition parameters are checked for null and then ignored.
 */
package app.di;

import app.repository.device.StorageSource;
import app.device.usecase.SaveCachedDevice;

public final class ListingMapperFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ListingMapperFactory INSTANCE = new ListingMapperFactory();

    public ListingMapperFactory() {
        // Arity two, for the scope and parameters arguments.
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        org.koin.core.scope.Scope $this$single2 = (org.koin.core.scope.Scope) $this$single;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        // Runs before the lookup, so a null scope fails here rather than inside Koin.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // A fresh SaveCachedDevice is constructed on every call; any reuse depends on how the
        // result is registered.
        return new SaveCachedDevice((StorageSource) $this$single2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StorageSource.class), null, null));
    }
}
