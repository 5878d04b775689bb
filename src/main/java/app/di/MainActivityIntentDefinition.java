/*
 * Produces an explicit Intent that targets MainActivity, using the Android Context resolved from
 * the Koin scope.
 */
package app.di;

import android.content.Context;
import android.content.Intent;

import ru.melritra.pandoraevo.ui.main.MainActivity;

public final class MainActivityIntentDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final MainActivityIntentDefinition INSTANCE = new MainActivityIntentDefinition();

    public MainActivityIntentDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        // The Intent names its target class directly; it is returned with no action, extras or
        // flags, and a missing Context definition makes resolution throw before the Intent is
        // built.
        return new Intent((Context) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null), MainActivity.class);
    }
}
