/*
 * Reads the background operation mode from the resolved SessionState and reduces it to a Boolean.
 */
package app.di;

import app.session.state.SessionState;
import app.usecase.base.Result;
import app.util.support.AppUtils;

public final class ResultFlagDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ResultFlagDefinition INSTANCE = new ResultFlagDefinition();

    public ResultFlagDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object factory, Object it) {
        // The scope argument is cast without a null check and must be able to resolve a
        // SessionState.
        Result result = ((SessionState) ((org.koin.core.scope.Scope) factory).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionState.class), null, null)).getBackgroundOperationMode();

        // Falls back to true unless the state holds a successful boolean value
        Boolean bool = (Boolean) (result instanceof Result.Success ? ((Result.Success) result).value : null);
        // Success(false) yields false and Success(true) yields true; a Success holding null, or
        // any other Result type, yields true.
        return bool != null ? bool : true;
    }
}
