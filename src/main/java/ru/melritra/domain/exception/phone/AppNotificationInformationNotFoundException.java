/*
 * Memberless Throwable; constructed only through the default constructor, with null message.
 */
package ru.melritra.domain.exception.phone;

public final class AppNotificationInformationNotFoundException extends Throwable {
}
