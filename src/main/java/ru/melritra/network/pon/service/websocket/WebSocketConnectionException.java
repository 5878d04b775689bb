/*
 * Bare Throwable subclass with no message, cause or extra fields.
 */
package ru.melritra.network.pon.service.websocket;

public final class WebSocketConnectionException extends Throwable {}
