/*
 * A reply that keeps only its payload under the ResponseType the caller chooses.
 */
package app.device.command2;

public final class GenericResponse extends CommandResponse {
    public GenericResponse(byte[] data, ResponseType responseType, int flags) {
        super(responseType, data, null);
    }
}
