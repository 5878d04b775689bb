/*
 * Checked exception for a failed read of one command type, whose message is a fixed prefix, the
 * request's string form and a trailing space.
 */
package ru.melritra.evo.ble.protocol.qualetra.exception;

import app.device.command4.CommandType;

import kotlin.jvm.internal.Intrinsics;

public final class QualeTraDataReadingException extends QualeTraException {
    public QualeTraDataReadingException(CommandType request) {
        super("Error occurred while reading pc base data: " + request + ' ');
        // Runs after super, so a null request is rejected only once the message is built.
        Intrinsics.checkNotNullParameter(request, "request");
    }
}
