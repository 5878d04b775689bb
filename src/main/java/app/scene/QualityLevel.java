/*
 * Two quality levels, standard and high; the enum also implements VehicleConfiguratorView.
 */
package app.scene;

public enum QualityLevel implements VehicleConfiguratorView {
    STANDARD,
    HIGH,
}
