/*
 * Plain Throwable subclass carrying no message, cause or state.
 */
package ru.melritra.network.pon.exception;

public final class NetworkDeviceAddProfileException extends Throwable {}
