/*
 * Throwable whose only constructor calls super(), so it has no message.
 */
package ru.melritra.domain.exception.network;

public final class NotInternetException extends Throwable {

    public NotInternetException() {
        super();
    }

}
