/*
 * Koin definition that creates LangLabels around the scope's Context. It has the same single
 * dependency as the ThemeLabels and MileageSourceFormatter definitions.
 */
package app.di;

import android.content.Context;
import app.ui.formatting.LangLabels;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ContextStoreCDefinition extends Lambda implements Function2 {
    public static final ContextStoreCDefinition INSTANCE = new ContextStoreCDefinition();

    public ContextStoreCDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object args) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The parameters are never read, so only the resolved Context reaches the LangLabels
        // constructor.
        return new LangLabels((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
