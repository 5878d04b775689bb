/*
 * Reply of type LAST_EVENT: it keeps the caller's timestamp and parses the payload into a
 * BleTelemetry record once, during construction.
 */
package app.device.command2;

import app.device.command2.parser.RecordParser;
import app.telemetry.ble.BleTelemetry;

public final class LastEventResponse extends CommandResponse {
    public final long timestamp;
    public final BleTelemetry event;

    public LastEventResponse(long timestamp, byte[] data) {
        super(ResponseType.LAST_EVENT, data, null);
        this.timestamp = timestamp;
        this.event = RecordParser.parse(data);
    }
}
