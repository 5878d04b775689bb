package app.di;

public final class ServiceModule {
    public static final ModuleCompanion Companion = new ModuleCompanion(null);
    /**
     * Built once, when ServiceModule is initialised, from ServiceModuleDefinition.instance.
     */
    public static final d0.b.b.i.a serviceModule = t.h.f.b.a.h.f.h1(false, false, ServiceModuleDefinition.instance, 3);

    public static final class ModuleCompanion {
        public ModuleCompanion(x.q.b.f $constructor_marker) {
        }
    }
}
