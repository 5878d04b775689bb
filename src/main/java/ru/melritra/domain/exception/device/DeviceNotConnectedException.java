package ru.melritra.domain.exception.device;

/**
 * Both constructors leave message and cause null.
 */
public final class DeviceNotConnectedException extends Throwable {
    public DeviceNotConnectedException() {
        super((String) null);
    }

    // Both arguments are ignored; the message is always null.
    public DeviceNotConnectedException(final String message, final int mask) {
        super((String) null);
    }
}
