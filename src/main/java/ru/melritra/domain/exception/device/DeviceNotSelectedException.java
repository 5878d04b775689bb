/*
 * Throwable created with an explicitly null message and no cause.
 */
package ru.melritra.domain.exception.device;

public final class DeviceNotSelectedException extends Throwable {

    public DeviceNotSelectedException() {
        super((String) null);
    }
}
