/*
 * Memberless Throwable; the implicit constructor gives it no message or cause.
 */
package ru.melritra.domain.exception.phone;

public final class MobileCoordinatesPermissionsException extends Throwable {
}
