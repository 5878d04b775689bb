package ru.melritra.domain.exception.device;

public final class DeviceEventNotFoundException extends Throwable {

    public DeviceEventNotFoundException() {
        // This delegates to the two-argument form, which ignores both values, so the message is
        // null.
        this(null, 1);
    }

    // Both arguments are ignored; the message is always null.
    public DeviceEventNotFoundException(final String message, final int mask) {
        super((String) null);
    }
}
