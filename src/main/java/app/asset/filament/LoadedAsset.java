package app.asset.filament;

import animation.AnimationManager;
import com.google.android.filament.IndirectLight;
import com.google.android.filament.Skybox;
import com.google.android.filament.gltfio.Animator;
import com.google.android.filament.gltfio.FilamentAsset;

import kotlin.jvm.internal.Intrinsics;

/**
 * Aggregate holding a loaded Filament asset with its animator, skybox,
 * indirect light, and animation state.
 */
public final class LoadedAsset {
    // The Filament asset handle
    public final FilamentAsset sourceAsset;
    /**
     * The filament skybox texture.
     */

    public final Skybox skybox;
    /**
     * The filament indirect light source.
     */
    public final IndirectLight indirectLight;
    // Animator derived from the Filament asset
    public final Animator animator;
    public final AnimationManager modelState;

    /**
     * @param sourceAsset   Filament asset handle; its source data is released here.
     * @param skybox   The filament skybox texture.
     * @param indirectLight The filament indirect light source.
     */
    public LoadedAsset(FilamentAsset sourceAsset, Skybox skybox, IndirectLight indirectLight) {
        Intrinsics.checkNotNullParameter(sourceAsset, "sourceAsset");
        this.sourceAsset = sourceAsset;
        this.skybox = skybox;
        this.indirectLight = indirectLight;
        // The animator is taken before the source data is released, so keep the release as the
        // last step.
        Animator animator2 = sourceAsset.getAnimator();
        Intrinsics.checkNotNullExpressionValue(animator2, "sourceAsset.animator");
        this.animator = animator2;
        // Each loaded asset gets its own new animation state; none is shared between assets.
        this.modelState = new AnimationManager();
        sourceAsset.releaseSourceData();
    }
}
