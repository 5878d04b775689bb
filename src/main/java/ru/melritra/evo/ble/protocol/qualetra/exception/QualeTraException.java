/*
 * Base checked exception for protocol errors, requiring a non-null message string.
 */
package ru.melritra.evo.ble.protocol.qualetra.exception;

import kotlin.jvm.internal.Intrinsics;

public class QualeTraException extends Exception {
    public QualeTraException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
