/*
 * Builds the app's three Koin modules once, at class initialization, each from the matching
 * AppModuleLambda instance, and exposes them as static fields.
 */
package app.di;

import org.koin.core.module.Module;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppModules {
    public static final Companion Companion = new Companion(null);
    /**
     * Koin's module builder runs the lambda immediately on a new Module with createdAtStart and
     * override both false. The field order only sets which body runs first.
     */
    public static final Module dataModule = org.koin.dsl.ModuleKt.module(false, false, AppModuleLambda.dataInstance);
    public static final Module featureModule = org.koin.dsl.ModuleKt.module(false, false, AppModuleLambda.featureInstance);
    public static final Module coreModule = org.koin.dsl.ModuleKt.module(false, false, AppModuleLambda.coreInstance);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
