/*
 * Builds vehicle controls from a loaded asset and a scene configuration.
 */
package app.asset.filament;

import app.scene.SceneConfiguration;
import vehicle.control.VehicleControls;

public interface SceneStateFactory {
    VehicleControls create(LoadedAsset loadedAsset, SceneConfiguration runtimeConfig);
}
