/*
 * Throwable with an optional message; the no-argument constructor delegates with a null message.
 */
package ru.melritra.domain.exception.device;

public final class DeviceSettingsFetchingException extends Throwable {

    public DeviceSettingsFetchingException() {
        this(null);
    }

    public DeviceSettingsFetchingException(final String message) {
        super(message);
    }

}
