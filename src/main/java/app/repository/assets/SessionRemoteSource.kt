/*
 * Two suspending Result calls: fetchSession yields a VehicleBinding for assets, scene
 * configuration, a flag and quality level; saveSettings reports a Boolean for a manifest.
 */
package app.repository.assets

import app.scene.AssetStruct
import app.scene.QualityLevel
import app.scene.SceneConfiguration
import app.scene.SceneManifest
import app.scene.VehicleBinding
import app.usecase.base.Result

interface SessionRemoteSource {
    suspend fun fetchSession(assetStruct: AssetStruct, sceneConfiguration: SceneConfiguration, enabled: Boolean, qualityLevel: QualityLevel): Result<VehicleBinding>

    suspend fun saveSettings(sceneManifest: SceneManifest): Result<Boolean>
}
