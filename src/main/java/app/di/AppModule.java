/*
 * Holds the Koin module built by running AppModuleDefinition through ModuleKt.module once, when
 * this class initializes, with both module flags false.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class AppModule {
    public static final AppModuleCompanion Companion = new AppModuleCompanion(null);
    public static final Module appModule = ModuleKt.module(false, false, AppModuleDefinition.INSTANCE);

    public static final class AppModuleCompanion {
        public AppModuleCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }
}
