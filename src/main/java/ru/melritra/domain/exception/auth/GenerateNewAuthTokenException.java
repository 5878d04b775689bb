package ru.melritra.domain.exception.auth;

public final class GenerateNewAuthTokenException extends Throwable {

    public GenerateNewAuthTokenException() {
        // this(null) picks the single-String constructor, which gives a null message. Callers who
        // need text use that constructor.
        this(null);
    }

    public GenerateNewAuthTokenException(final String message) {
        super(message);
    }

    // Both arguments are ignored; the message is always null.
    public GenerateNewAuthTokenException(final String message, final int mask) {
        super((String) null);
    }
}
