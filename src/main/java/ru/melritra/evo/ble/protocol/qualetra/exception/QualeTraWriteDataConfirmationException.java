/*
 * Reports a write-init step that was not confirmed: the message holds the request serialised with
 * toPacket() and shown by BufferWriter.formatBytes, then the update status.
 */
package ru.melritra.evo.ble.protocol.qualetra.exception;

import app.device.command4.Command;
import app.device.update.UpdateStatus;

import lib.common.buffer.util.BufferWriter;

import kotlin.jvm.internal.Intrinsics;

public final class QualeTraWriteDataConfirmationException extends QualeTraException {
    public QualeTraWriteDataConfirmationException(Command request, UpdateStatus status) {
        // request.toPacket() is called while building this message, so a null request fails here,
        // before the checks below run.
        super("write init was not successful " + BufferWriter.formatBytes(request.toPacket()) + ' ' + status);
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(status, "status");
    }
}
