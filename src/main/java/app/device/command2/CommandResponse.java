/*
 * Base of replies from the device. It keeps the raw payload bytes, while each subclass passes its
 * own ResponseType constant.
 */
package app.device.command2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CommandResponse {
    public final byte[] payload;

    private CommandResponse(ResponseType responseType, byte[] payload) {
        this.payload = payload;
    }

    public CommandResponse(ResponseType responseType, byte[] bytes, DefaultConstructorMarker marker) {
        this(responseType, bytes);
    }
}
