/*
 * Memberless Throwable whose default constructor leaves the message null.
 */
package ru.melritra.domain.exception.phone;

public final class MobileIdWasNotFoundException extends Throwable {
}
