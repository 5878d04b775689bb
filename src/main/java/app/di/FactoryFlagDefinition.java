/*
 * Koin definition that yields a Boolean from SessionState.getBackgroundOperationMode, with a
 * default used when the result is not a success.
 */
package app.di;

import app.session.state.SessionState;
import app.usecase.base.Result;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.util.support.AppUtils;

public final class FactoryFlagDefinition extends Lambda implements Function2 {
    public static final FactoryFlagDefinition INSTANCE = new FactoryFlagDefinition();

    public FactoryFlagDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object args) {
        Boolean bool;
        // Unlike the sibling definitions, neither argument is null-checked. The receiver is cast
        // straight to Scope, and the parameters are ignored.
        Result result = ((SessionState) ((org.koin.core.scope.Scope) receiver).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionState.class), null, null)).getBackgroundOperationMode();
        if (!(result instanceof Result.Success)) {
            result = null;
        }
        // Example: Success(false) returns false, and any non-success Result returns true. A
        // success value that is not a Boolean fails the cast below.
        Result.Success success = (Result.Success) result;
        // Falls back to true when no value is available
        return (success == null || (bool = (Boolean) success.value) == null) ? Boolean.TRUE : bool;
    }
}
