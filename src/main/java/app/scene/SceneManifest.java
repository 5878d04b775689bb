/*
 * Read-only view of a scene manifest's id, name and asset entries, which the bundle mapper
 * consumes.
 */
package app.scene;

import java.util.List;

public final class SceneManifest {
    public final String getId() {
        throw null;
    }

    public final String getName() {
        throw null;
    }

    public final List<AssetEntry> getAssets() {
        throw null;
    }
}
