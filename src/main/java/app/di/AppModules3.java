package app.di;

/**
 * Each field holds one module whose body is the ModuleDefinition branch of the same name, so a
 * field and its constant should be renamed together.
 */
public final class AppModules3 {
    public static final Companion Companion = new Companion(null);
    /**
     * All nine modules are built with the same flags and trailing 3; only the ModuleDefinition
     * constant passed in differs.
     */
    public static final d0.b.b.i.a serviceModule = t.h.f.b.a.h.f.h1(false, false, ModuleDefinition.service, 3);
    public static final d0.b.b.i.a discoveryModule = t.h.f.b.a.h.f.h1(false, false, ModuleDefinition.discovery, 3);
    public static final d0.b.b.i.a cacheModule = t.h.f.b.a.h.f.h1(false, false, ModuleDefinition.cache, 3);
    public static final d0.b.b.i.a gattModule = t.h.f.b.a.h.f.h1(false, false, ModuleDefinition.gatt, 3);
    public static final d0.b.b.i.a scanModule = t.h.f.b.a.h.f.h1(false, false, ModuleDefinition.scan, 3);
    public static final d0.b.b.i.a deviceModule = t.h.f.b.a.h.f.h1(false, false, ModuleDefinition.device, 3);
    public static final d0.b.b.i.a protocolModule = t.h.f.b.a.h.f.h1(false, false, ModuleDefinition.protocol, 3);
    public static final d0.b.b.i.a bluetoothModule = t.h.f.b.a.h.f.h1(false, false, ModuleDefinition.bluetooth, 3);
    public static final d0.b.b.i.a devicesModule = t.h.f.b.a.h.f.h1(false, false, ModuleDefinition.devices, 3);

    public static final class Companion {
        public Companion(x.q.b.f marker) {
        }
    }
}
