package ru.melritra.domain.exception.account;

public final class DemoAccountNotAvailableFuncException extends Throwable {

    /**
     * This goes through the two-argument constructor, so the message is always null.
     */
    public DemoAccountNotAvailableFuncException() {
        this(null, 1);
    }

    // Both arguments are ignored; the message is always null.
    public DemoAccountNotAvailableFuncException(final String message, final int mask) {
        super((String) null);
    }

}
