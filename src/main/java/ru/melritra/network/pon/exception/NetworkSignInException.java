package ru.melritra.network.pon.exception;

/**
 * Only the single-String constructor keeps a message; the other two leave it null.
 */
public final class NetworkSignInException extends Throwable {
    public NetworkSignInException() {
        super((String) null);
    }

    public NetworkSignInException(String str) {
        super(str);
    }

    // Default-argument constructor: the message is always replaced by null.
    public NetworkSignInException(String message, int mask) {
        super((String) null);
        int defaultFlag = mask & 1;
    }
}
