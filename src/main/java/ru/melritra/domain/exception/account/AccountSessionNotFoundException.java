package ru.melritra.domain.exception.account;

/**
 * This extends Throwable directly, so a catch (Exception e) block does not catch it.
 */
public final class AccountSessionNotFoundException extends Throwable {

    public AccountSessionNotFoundException() {
        this(null);
    }

    public AccountSessionNotFoundException(String message) {
        super(message);
    }

    // Both arguments are ignored; the message is always null.
    public AccountSessionNotFoundException(String message, int mask) {
        super((String) null);
    }
}
