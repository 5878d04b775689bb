/*
 * Reports an unsuccessful write: the message holds the request serialised with toPacket() and
 * rendered by BufferWriter.formatBytes, followed by the sending state.
 */
package ru.melritra.evo.ble.protocol.qualetra.exception;

import app.device.command4.Command;
import app.protocol.qualetra.response.SendingStatePackage;

import lib.common.buffer.util.BufferWriter;

import kotlin.jvm.internal.Intrinsics;

public final class QualeTraWriteDataException extends QualeTraException {
    public QualeTraWriteDataException(Command request, SendingStatePackage.SendingState status) {
        // request.toPacket() runs inside the super call, so a null request fails here, before the
        // null checks below.
        super("write was not successful " + BufferWriter.formatBytes(request.toPacket()) + ' ' + status);
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(status, "status");
    }
}
