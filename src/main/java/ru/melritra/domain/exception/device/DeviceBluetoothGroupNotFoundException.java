package ru.melritra.domain.exception.device;

/**
 * Both constructors give a null message, so the exception type alone identifies the failure.
 */
public final class DeviceBluetoothGroupNotFoundException extends Throwable {

    public DeviceBluetoothGroupNotFoundException() {
        super((String) null);
    }

    // Both arguments are ignored; the message is always null.
    public DeviceBluetoothGroupNotFoundException(String message, int mask) {
        super((String) null);
    }
}
