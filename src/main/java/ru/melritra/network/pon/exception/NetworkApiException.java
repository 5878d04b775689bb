/*
 * Non-final Throwable subclass whose only constructor passes a null message.
 */
package ru.melritra.network.pon.exception;

public class NetworkApiException extends Throwable {
    public NetworkApiException() {
        super((String) null);
    }
}
