/*
 * Constructs AuthTokenRepositoryImpl from the Koin scope's Context; nothing else is resolved.
 */
package app.di;

import android.content.Context;
import app.cache.repository.AuthTokenRepositoryImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class LocationDefinition extends Lambda implements Function2 {
    public static final LocationDefinition INSTANCE = new LocationDefinition();

    public LocationDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // The Context is looked up the same way as in the other Context-based definitions here, by
        // type with no qualifier or parameters.
        return new AuthTokenRepositoryImpl((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
