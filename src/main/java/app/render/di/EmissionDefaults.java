package app.render.di;

import app.asset.filament.LoadedAsset;

import org.koin.core.KoinApplication;

/**
 * The 3D view's own Koin application and the id of its engine scope (whose source is the
 * Engine), kept across loaders, with the asset scope and model loaded last; FilamentBundleLoader sets them, the scene's parts read them.
 */
public final class EmissionDefaults {
    public static KoinApplication koinApp;
    public static String scopeId;
    /** The asset scope of the bundle loaded last. */
    public static String assetScopeId;
    /** The model loaded last, kept for reuse until the next loader destroys it. */
    public static LoadedAsset sharedAsset;
}
