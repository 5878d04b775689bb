/*
 * Supplies an EncryptedPinStore created from the Android Context registered in Koin.
 */
package app.di;

import android.content.Context;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.cache.repository.EncryptedPinStore;

/**
 * Koin {@code single} definition for {@link EncryptedPinStore}.
 */
public final class DispatcherDefinition extends Lambda<EncryptedPinStore> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, EncryptedPinStore> {

    public static final DispatcherDefinition INSTANCE = new DispatcherDefinition();

    public DispatcherDefinition() {
        super(2);
    }

    @Override
    public EncryptedPinStore invoke(Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        // Rejects a null scope before any lookup is attempted.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The explicit cast gives the resolved object the Context type the store's constructor
        // needs; if the object registered under that key is not a Context, this throws
        // ClassCastException.
        return new EncryptedPinStore((Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
