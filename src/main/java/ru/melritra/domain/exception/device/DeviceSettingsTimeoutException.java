/*
 * Throwable with a fixed message about a timed-out response to saving settings.
 */
package ru.melritra.domain.exception.device;

public final class DeviceSettingsTimeoutException extends Throwable {

    public DeviceSettingsTimeoutException() {
        super("Wait response timeout for settings saving");
    }
}
