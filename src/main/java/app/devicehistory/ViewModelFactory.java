/*
 * Zero-argument function that resolves a HistoryAdapter from the given Koin scope on each invoke;
 * the qualifier and parameters arguments are ignored, and null is passed for both.
 */
package app.devicehistory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ViewModelFactory extends Lambda implements Function0 {

    public final Scope scope ;

    @Override
    public final Object invoke() {
        return scope.get(Reflection.getOrCreateKotlinClass(HistoryAdapter.class), null, null);
    }

    public ViewModelFactory(Scope scope, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.scope  = scope;
    }
}
