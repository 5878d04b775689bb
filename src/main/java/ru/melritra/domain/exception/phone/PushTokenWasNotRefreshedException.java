/*
 * Memberless Throwable relying on the implicit constructor, so no message is set.
 */
package ru.melritra.domain.exception.phone;

public final class PushTokenWasNotRefreshedException extends Throwable {
}
