/*
 * Koin definition function that ignores its scope and parameters and returns the ShowState held in
 * AppDefaults.defaults, so every resolution yields that same object rather than a new one.
 */
package app.di;

import app.onboarding.state.ShowState;

import app.init.AppDefaults;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConstantsFactory extends Lambda<ShowState> implements Function2<Scope, DefinitionParameters, ShowState> {
    public static final ConstantsFactory instance = new ConstantsFactory();

    public ConstantsFactory() {
        super(2);
    }

    @Override
    public ShowState invoke(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        AppDefaults appDefaults = AppDefaults.INSTANCE;
        // The field is returned directly, with no copy made in this code.
        return AppDefaults.defaults;
    }
}
