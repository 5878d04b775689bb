/*
 * Memberless Throwable; the default constructor sets neither a message nor a cause.
 */
package ru.melritra.domain.exception.auth;

public final class AuthTokenSessionNotFoundException extends Throwable {
}
