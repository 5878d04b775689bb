package ru.melritra.domain.exception.device;

public final class DeviceSessionNotFoundException extends Throwable{

    public DeviceSessionNotFoundException() {
        this(null);
    }

    /**
     * This is the only constructor that keeps a message. The other two always leave it null.
     */
    public DeviceSessionNotFoundException(final String message) {
        super(message);
    }

    // Both arguments are ignored; the message is always null.
    public DeviceSessionNotFoundException(final String message, final int mask) {
        super((String) null);
    }

}
