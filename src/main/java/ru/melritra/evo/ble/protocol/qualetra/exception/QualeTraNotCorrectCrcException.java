/*
 * QualeTraException with a fixed message for a failed checksum comparison.
 */
package ru.melritra.evo.ble.protocol.qualetra.exception;

public final class QualeTraNotCorrectCrcException extends QualeTraException {
    public QualeTraNotCorrectCrcException() {
        super("Crc is not correct");
    }
}
