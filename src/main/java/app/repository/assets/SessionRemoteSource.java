package app.repository.assets;

import app.scene.AssetStruct;
import app.scene.QualityLevel;
import app.scene.SceneConfiguration;
import app.scene.SceneManifest;
import app.scene.VehicleBinding;
import app.usecase.base.Result;

import kotlin.coroutines.Continuation;

public interface SessionRemoteSource {
    /**
     * Needs asset, scene configuration, the enabled flag and quality level together; the binding
     * comes back wrapped in Result.
     */
    Object fetchSession(AssetStruct assetStruct, SceneConfiguration sceneConfiguration, boolean enabled, QualityLevel qualityLevel, Continuation<? super Result<VehicleBinding>> continuation);

    /**
     * Result carries a Boolean, so a completed save can still report false.
     */
    Object saveSettings(SceneManifest sceneManifest, Continuation<? super Result<Boolean>> continuation);
}
