/*
 * A PC_BASE_RESPONSE reply whose value is the first payload byte; an empty payload throws.
 */
package app.device.command2;

public final class QualeTraResponse extends CommandResponse {
    public final byte value;

    public QualeTraResponse(byte[] data) {
        super(ResponseType.PC_BASE_RESPONSE, data, null);
        this.value = data[0];
    }
}
