/*
 * Koin definition lambda that looks up the Context registered in the scope and wraps it in a new
 * NetworkStatusMonitor. It ignores the definition parameters.
 */
package app.di;

import android.content.Context;
import app.network.status.NetworkStatusMonitor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class AnalyticsDefinition extends Lambda implements Function2 {
    public static final AnalyticsDefinition INSTANCE = new AnalyticsDefinition();

    public AnalyticsDefinition() {
        // The arity of 2 matches Function2: the Scope receiver plus the definition parameters.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        return new NetworkStatusMonitor((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
