package ru.melritra.network.pon.exception;

/**
 * Both constructors leave the message null; extends Throwable, not Exception.
 */
public final class NetworkDeviceCommandNotSupportedException extends Throwable {
    public NetworkDeviceCommandNotSupportedException() {
        super((String) null);
    }

    // Default-argument constructor: the message is always replaced by null.
    public NetworkDeviceCommandNotSupportedException(String message, int mask) {
        super((String) null);
        int defaultFlag = mask & 1;
    }
}
