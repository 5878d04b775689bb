/*
 * Koin definition that returns a MileageSourceFormatter built from the Context bound in the scope.
 */
package app.di;

import android.content.Context;
import app.ui.formatting.MileageSourceFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ContextStoreDefinition extends Lambda implements Function2 {
    public static final ContextStoreDefinition INSTANCE = new ContextStoreDefinition();

    public ContextStoreDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object args) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A failed null check above or a failed lookup here propagates out of invoke to Koin, so
        // no formatter is created for that request.
        return new MileageSourceFormatter((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
