/*
 * Throwable with an optional message; the empty constructor forwards null to the message
 * constructor.
 */
package ru.melritra.domain.exception.device;

public final class LocalProfileNotFoundException extends Throwable {

    public LocalProfileNotFoundException() {
        this(null);
    }

    public LocalProfileNotFoundException(final String message) {
        super(message);
    }

}
