package app.di;

import app.init.AppDefaults;
import d0.b.b.j.DefinitionParameters;
import d0.b.b.m.Scope;
import x.q.a.Function2;
import x.q.b.Intrinsics;
import x.q.b.Lambda;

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
