/*
 * QualeTraException with a fixed message and no per-instance data.
 */
package ru.melritra.evo.ble.protocol.qualetra.exception;

public final class QualeTraWriteOperationException extends QualeTraException {
    protected QualeTraWriteOperationException() {
        super("write was not successful");
    }
}
