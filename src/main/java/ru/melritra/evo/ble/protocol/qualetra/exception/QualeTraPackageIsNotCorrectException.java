/*
 * Reports a response that failed to parse, putting the response type and the raw bytes, rendered
 * by BufferWriter.formatBytes, into the message.
 */
package ru.melritra.evo.ble.protocol.qualetra.exception;

import app.device.command4.ResponseType;

import lib.common.buffer.util.BufferWriter;

import kotlin.jvm.internal.Intrinsics;

public final class QualeTraPackageIsNotCorrectException extends QualeTraException {
    public QualeTraPackageIsNotCorrectException(ResponseType responseType, byte[] data) {
        super("Parsing error: " + responseType + " with data " + BufferWriter.formatBytes(data));
        // These checks follow the super call, so the message is formatted before the arguments are
        // validated.
        Intrinsics.checkNotNullParameter(responseType, "responseType");
        Intrinsics.checkNotNullParameter(data, "data");
    }
}
