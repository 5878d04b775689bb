/*
 * Koin definition that returns the constant integer 20 once its null checks pass, without
 * resolving anything from the scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RetryLimitDefinition extends Lambda implements Function2 {
    public static final RetryLimitDefinition INSTANCE = new RetryLimitDefinition();

    public RetryLimitDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object args) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The int is autoboxed to an Integer because invoke returns Object.
        return 20;
    }
}
