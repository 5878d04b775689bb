package ru.melritra.domain.exception.device;

public final class DeviceProfileSessionNotFoundException extends Throwable {
    public DeviceProfileSessionNotFoundException() {
        // this(null) resolves to the single-String constructor. Only that constructor keeps a
        // caller's message.
        this(null);
    }

    public DeviceProfileSessionNotFoundException(final String message) {
        super(message);
    }

    // Both arguments are ignored; the message is always null.
    public DeviceProfileSessionNotFoundException(final String message, final int mask) {
        super((String) null);
    }

}
