/*
 * Throwable subclass built with either a null message or a caller-supplied one, never a cause.
 */
package ru.melritra.network.pon.exception;

public final class NetworkDeviceCommandNotSentException extends Throwable {
    public NetworkDeviceCommandNotSentException() {
        super((String) null);
    }

    public NetworkDeviceCommandNotSentException(String str) {
        super(str);
    }
}
