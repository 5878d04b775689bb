/*
 * A reply of type UNKNOWN that keeps only its raw payload.
 */
package app.device.command2;

public final class UnknownResponse extends CommandResponse {
    public UnknownResponse(byte[] data) {
        super(ResponseType.UNKNOWN, data, null);
    }
}
