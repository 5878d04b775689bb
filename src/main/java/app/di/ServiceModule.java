/*
 * Holds the Koin Module with the network definitions; building it runs ServiceModuleDefinition at
 * once, with createdAtStart and override both false.
 */
package app.di;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class ServiceModule {
    public static final ModuleCompanion Companion = new ModuleCompanion(null);
    public static final Module serviceModule = ModuleKt.module(false, false, ServiceModuleDefinition.instance);

    public static final class ModuleCompanion {
        public ModuleCompanion(DefaultConstructorMarker $constructor_marker) {
        }
    }
}
