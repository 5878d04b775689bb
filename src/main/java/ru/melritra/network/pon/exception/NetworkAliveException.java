package ru.melritra.network.pon.exception;

/**
 * Extends Throwable directly; every instance has a null message and no cause.
 */
public final class NetworkAliveException extends Throwable {
    public NetworkAliveException() {
        super((String) null);
    }

    // Default-argument constructor: the message is always replaced by null.
    public NetworkAliveException(String message, int mask) {
        super((String) null);
        int defaultFlag = mask & 1;
    }
}
