/*
 * Throwable with an optional message; calling it without arguments yields a null message via
 * delegation.
 */
package ru.melritra.domain.exception.device;

public final class DeviceTrackNotFoundException extends Throwable {

    public DeviceTrackNotFoundException() {
        this(null);
    }

    public DeviceTrackNotFoundException(final String message) {
        super(message);
    }

}
