/*
 * Builds the GoogleLocationManager from the Koin scope's Context without checking which mobile
 * services the device offers.
 */
package app.di;

import android.content.Context;
import app.location.GoogleLocationManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class PushDefinition extends Lambda implements Function2 {
    public static final PushDefinition INSTANCE = new PushDefinition();

    public PushDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // No definition parameters are consulted; the Context comes only from the scope.
        Scope scope = (Scope) receiver;
        return new GoogleLocationManager((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
