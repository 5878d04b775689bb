package app.di;

import app.util.coroutines.CoroutineUtils;

public final class AppModule {
    public static final AppModuleCompanion Companion = new AppModuleCompanion(null);
    /**
     * Built once, when AppModule is first initialized, from AppModuleDefinition.INSTANCE.
     */
    public static final d0.b.b.i.a appModule = CoroutineUtils.module(false, false, AppModuleDefinition.INSTANCE, 3);

    public static final class AppModuleCompanion {
        public AppModuleCompanion(x.q.b.f marker) {
        }
    }
}
