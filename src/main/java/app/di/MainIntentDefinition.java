/*
 * Koin definition that creates an Intent for MainActivity from the Context resolved in the scope.
 */
package app.di;

import android.content.Context;
import android.content.Intent;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import ru.melritra.pandoraevo.ui.main.MainActivity;

public final class MainIntentDefinition extends Lambda implements Function2 {
    public static final MainIntentDefinition INSTANCE = new MainIntentDefinition();

    public MainIntentDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object args) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each invocation constructs a new Intent object, so changing the one returned by one call
        // does not affect the one returned by another.
        return new Intent((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), MainActivity.class);
    }
}
