/*
 * Constructs a ContextHelper from the Context registered in the Koin scope.
 */
package app.di;

import android.content.Context;
import app.prefs.storage.ContextHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ClockDefinition extends Lambda implements Function2 {
    public static final ClockDefinition INSTANCE = new ClockDefinition();

    public ClockDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // A null qualifier selects the unqualified Context definition, and the null parameters
        // argument forwards nothing to it.
        Scope scope = (Scope) receiver;
        return new ContextHelper((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
