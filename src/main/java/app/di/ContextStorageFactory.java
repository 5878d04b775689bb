/*
 * Koin definition body that creates an AssetBundleSource around the Android Context resolved from
 * the receiver scope. A Context must therefore be available to that scope.
 */
package app.di;

import android.content.Context;
import app.asset.AssetBundleSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ContextStorageFactory extends Lambda implements Function2 {
    public static final ContextStorageFactory INSTANCE = new ContextStorageFactory();

    public ContextStorageFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        // No qualifier and no parameters are passed, so the default Context binding is used.
        return new AssetBundleSource((Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
