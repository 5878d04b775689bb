/*
 * Koin definition body that creates a TrackFormatter around the Android Context resolved from the
 * receiver scope. The parameters argument is ignored.
 */
package app.di;

import android.content.Context;
import app.track.model.TrackFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class SystemServiceFactory extends Lambda implements Function2 {
    public static final SystemServiceFactory INSTANCE = new SystemServiceFactory();

    public SystemServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        // Context is looked up by its Kotlin class with no qualifier, so the scope's default
        // Context binding is the one used.
        return new TrackFormatter((Context) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
