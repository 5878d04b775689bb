/*
 * Gathers the app's Koin modules into one list, definitions, which is built once in the static
 * initializer the first time the class is used. Sixteen slots are copied from static module fields
 * on other classes. The last slot comes from a factory call. Readers of definitions get seventeen
 * modules in array index order.
 */
package app.di;

import app.init.AppDefaults;
import java.util.List;

public final class AllDefinitions {
    /**
     * Holds the modules in the order they were placed in the array: index 0 is the data module and
     * index 16 is the module chosen by connection type.
     */
    public static final List<org.koin.core.module.Module> definitions;
    public static final AllDefinitions INSTANCE = null;

    static {
        // The size is fixed at 17. Adding a module means raising this size and filling the new
        // index; otherwise the list carries a null entry.
        org.koin.core.module.Module[] modules = new org.koin.core.module.Module[17];
        AppModules.Companion appModules = AppModules.Companion;
        ServiceModule.ModuleCompanion moduleCompanion = ServiceModule.Companion;
        AppModules3.Companion companion = AppModules3.Companion;
        SettingsDefinitions.Companion settingsDefinitions = SettingsDefinitions.INSTANCE;
        NotificationDefinitions.Companion notificationDefinitions = NotificationDefinitions.INSTANCE;
        AppModule.AppModuleCompanion appModule = AppModule.Companion;
        AppModules2.Companion companion2 = AppModules2.Companion;
        AppDefaults appDefaults = AppDefaults.INSTANCE;
        modules[0] = AppModules.dataModule;
        modules[1] = ServiceModule.serviceModule;
        modules[2] = AppModules3.discoveryModule;
        modules[3] = AppModules3.serviceModule;
        modules[4] = AppModules3.gattModule;
        modules[5] = AppModules3.scanModule;
        modules[6] = AppModules3.protocolModule;
        modules[7] = AppModules3.bluetoothModule;
        modules[8] = AppModules3.cacheModule;
        modules[9] = AppModules3.devicesModule;
        modules[10] = SettingsDefinitions.settingsModule;
        modules[11] = NotificationDefinitions.notificationModule;
        modules[12] = AppModules3.deviceModule;
        modules[13] = AppModule.appModule;
        modules[14] = AppModules.coreModule;
        modules[15] = AppModules.featureModule;
        // Only this slot is chosen during initialization, by the connection type AppDefaults.moduleDeclaration.
        // The others are read from existing static fields.
        modules[16] = companion2.forConnectionType(AppDefaults.moduleDeclaration);
        // listOf over an array returns a fixed-size list view backed by it, and the array is
        // local, so nothing else can change the elements afterwards.
        definitions = kotlin.collections.CollectionsKt.listOf(modules);
    }
}
