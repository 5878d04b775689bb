package ru.melritra.domain.exception.device;

public final class DeviceStateNotFoundException extends Throwable {

    public DeviceStateNotFoundException() {
        // The callee ignores both the null and the 1, so the message stays null.
        this(null, 1);
    }

    // Both arguments are ignored; the message is always null.
    public DeviceStateNotFoundException(String message, int mask) {
        super((String) null);
    }
}
