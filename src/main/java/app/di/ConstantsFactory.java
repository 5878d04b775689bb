package app.di;

import app.init.AppDefaults;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConstantsFactory extends Lambda implements Function2<Scope, DefinitionParameters, AppDefaults> {
    public static final ConstantsFactory instance = new ConstantsFactory();

    public ConstantsFactory() {
        super(2);
    }

    /**
     * Nothing is requested from the scope and the parameters are ignored. Every call hands back
     * the same AppDefaults.defaults object, so this definition never creates a new instance.
     */
    @Override
    public AppDefaults invoke(Scope $this$single, DefinitionParameters it) {
        Intrinsics.e($this$single, "$this$single");
        Intrinsics.e(it, "it");
        AppDefaults appDefaults = AppDefaults.INSTANCE;
        return AppDefaults.defaults;
    }
}
