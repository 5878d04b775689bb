/*
 * Field-less type used as the element of a manifest's asset list.
 */
package app.scene;

public final class AssetEntry {
}
