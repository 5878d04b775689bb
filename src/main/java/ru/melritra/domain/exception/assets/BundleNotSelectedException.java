/*
 * Checked exception with a fixed message about a bundle not selected for the device.
 */
package ru.melritra.domain.exception.assets;

public final class BundleNotSelectedException extends Exception {

    public BundleNotSelectedException() {
        super("Bundle was not selected for the device");
    }
}
