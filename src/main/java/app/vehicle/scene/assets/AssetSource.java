/*
 * Marker interface with no members; DependencyModule uses it as a Koin binding type.
 */
package app.vehicle.scene.assets;

public interface AssetSource {
}
