package app.di;

import org.koin.core.module.Module;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppModules {
    public static final Companion Companion = new Companion(null);
    /**
     * Each module runs the AppModuleLambda whose index picks its declarations. coreModule declares
     * nothing.
     */
    public static final Module dataModule = t.h.f.b.a.h.f.h1(false, false, AppModuleLambda.dataInstance, 3);
    public static final Module featureModule = t.h.f.b.a.h.f.h1(false, false, AppModuleLambda.featureInstance, 3);
    public static final Module coreModule = t.h.f.b.a.h.f.h1(false, false, AppModuleLambda.coreInstance, 3);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
