/*
 * Constructs an EngineTypeFormatter from the Koin scope's Context.
 */
package app.di;

import android.content.Context;
import app.ui.formatting.EngineTypeFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class PreferencesDefinition extends Lambda implements Function2 {
    public static final PreferencesDefinition INSTANCE = new PreferencesDefinition();

    public PreferencesDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // The Context is resolved by type with neither a qualifier nor parameters, and the
        // formatter is returned as a plain Object for Koin to cast.
        return new EngineTypeFormatter((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
