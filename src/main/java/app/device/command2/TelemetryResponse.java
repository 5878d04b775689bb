/*
 * Reply of type TELEMETRY: it keeps the caller's timestamp plus a BleTelemetry record parsed from
 * the payload once, during construction.
 */
package app.device.command2;

import app.device.command2.parser.RecordParser;
import app.telemetry.ble.BleTelemetry;

public final class TelemetryResponse extends CommandResponse {
    public final long timestamp;

    public final BleTelemetry telemetry;

    public TelemetryResponse(long timestamp, byte[] data) {
        super(ResponseType.TELEMETRY, data, null);
        this.timestamp = timestamp;
        this.telemetry = RecordParser.parse(data);
    }
}
