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
public final class DispatcherDefinition extends Lambda implements Function2<Scope, d0.b.b.j.a, EncryptedPinStore> {

    public static final DispatcherDefinition INSTANCE = new DispatcherDefinition();

    public DispatcherDefinition() {
        super(2);
    }

    @Override
    public EncryptedPinStore invoke(Scope $this$single, d0.b.b.j.a it) {
        Intrinsics.e($this$single, "$this$single");
        Intrinsics.e(it, "it");
        // EncryptedPinStore takes the Context bound in this scope. Without that binding, creation
        // fails when the store is first requested.
        return new EncryptedPinStore($this$single.c(Reflection.a(Context.class), null, null));
    }
}
