/*
 * Memberless Throwable; the default constructor leaves both message and cause null.
 */
package ru.melritra.domain.exception.device;

public final class DeviceHistoryNotFoundException extends Throwable {
}
