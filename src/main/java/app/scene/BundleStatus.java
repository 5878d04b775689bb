/*
 * Availability state of a bundle; BundleInfo's mask constructor defaults to READY.
 */
package app.scene;

public enum BundleStatus {
    READY,
    COMING_SOON,
}
