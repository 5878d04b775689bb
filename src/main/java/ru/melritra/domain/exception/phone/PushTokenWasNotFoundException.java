/*
 * Memberless Throwable; instances carry neither a message nor a cause.
 */
package ru.melritra.domain.exception.phone;

public final class PushTokenWasNotFoundException extends Throwable {
}
