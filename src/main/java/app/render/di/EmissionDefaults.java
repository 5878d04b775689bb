package app.render.di;

import org.koin.core.KoinApplication;

/**
 * The 3D view's own Koin application and the id of its engine scope (whose source is the
 * Engine), kept across loaders; FilamentBundleLoader sets them, the scene's parts read them.
 */
public final class EmissionDefaults {
    public static KoinApplication koinApp;
    public static String scopeId;
}
