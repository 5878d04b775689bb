/*
 * Builds the app's nine Koin modules once, when this class is first initialized. Each static field
 * hands one ModuleDefinition constant to Koin's module builder, which creates an empty Module and
 * runs that constant's invoke on it to save its bindings. Loading deviceModule without
 * bluetoothModule leaves BluetoothDeviceSource unresolvable.
 */
package app.di;

public final class AppModules3 {
    public static final Companion Companion = new Companion(null);
    /**
     * Both flags are false, so no binding in the module is built eagerly at startup, and none may
     * replace an earlier binding with the same key.
     */
    public static final org.koin.core.module.Module serviceModule = org.koin.dsl.ModuleKt.module(false, false, ModuleDefinition.service);
    public static final org.koin.core.module.Module discoveryModule = org.koin.dsl.ModuleKt.module(false, false, ModuleDefinition.discovery);
    public static final org.koin.core.module.Module cacheModule = org.koin.dsl.ModuleKt.module(false, false, ModuleDefinition.cache);
    public static final org.koin.core.module.Module gattModule = org.koin.dsl.ModuleKt.module(false, false, ModuleDefinition.gatt);
    public static final org.koin.core.module.Module scanModule = org.koin.dsl.ModuleKt.module(false, false, ModuleDefinition.scan);
    public static final org.koin.core.module.Module deviceModule = org.koin.dsl.ModuleKt.module(false, false, ModuleDefinition.device);
    public static final org.koin.core.module.Module protocolModule = org.koin.dsl.ModuleKt.module(false, false, ModuleDefinition.protocol);
    public static final org.koin.core.module.Module bluetoothModule = org.koin.dsl.ModuleKt.module(false, false, ModuleDefinition.bluetooth);
    public static final org.koin.core.module.Module devicesModule = org.koin.dsl.ModuleKt.module(false, false, ModuleDefinition.devices);

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }
}
