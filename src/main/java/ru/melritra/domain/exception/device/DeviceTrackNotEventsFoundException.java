/*
 * Throwable taking an optional message; the no-argument form passes null to the one-argument
 * constructor.
 */
package ru.melritra.domain.exception.device;

public final class DeviceTrackNotEventsFoundException extends Throwable {

    public DeviceTrackNotEventsFoundException() {
        this(null);
    }

    public DeviceTrackNotEventsFoundException(String message) {
        super(message);
    }
}
