/*
 * Builds a SessionStore from the Koin scope's Context; the second invoke argument, the definition
 * parameters, goes unused.
 */
package app.di;

import android.content.Context;
import app.cache.repository.SessionStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class DeviceInfoDefinition extends Lambda implements Function2 {
    public static final DeviceInfoDefinition INSTANCE = new DeviceInfoDefinition();

    public DeviceInfoDefinition() {
        super(2);
    }

    /**
     * Koin calls invoke with the Scope as receiver; the Object signature comes from the raw
     * Function2 interface, which is why the casts are needed.
     */
    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        return new SessionStore((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
