/*
 * Contract for a component that takes a SceneManifest of assets to load.
 */
package app.vehicle.scene.assets;

import app.scene.SceneManifest;

public interface AssetLoadTarget {
    void load(SceneManifest assets);
}
