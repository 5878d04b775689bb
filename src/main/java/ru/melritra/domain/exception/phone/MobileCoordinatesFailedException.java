/*
 * Memberless Throwable with no custom constructor, so message and cause stay null.
 */
package ru.melritra.domain.exception.phone;

public final class MobileCoordinatesFailedException extends Throwable {
}
