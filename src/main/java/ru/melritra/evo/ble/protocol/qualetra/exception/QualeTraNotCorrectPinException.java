/*
 * Exception whose message embeds the rejected service pin; a null pin fails the check after the
 * message is built.
 */
package ru.melritra.evo.ble.protocol.qualetra.exception;

import kotlin.jvm.internal.Intrinsics;

public final class QualeTraNotCorrectPinException extends QualeTraException {
    public QualeTraNotCorrectPinException(String pin) {
        super("Service pin " + pin + " is not correct");
        Intrinsics.checkNotNullParameter(pin, "pin");
    }
}
