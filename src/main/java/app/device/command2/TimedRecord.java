/*
 * Pairs a previous-event response with its timestamp and the telemetry decoded from the same
 * payload.
 */
package app.device.command2;

import app.device.command2.parser.RecordParser;
import app.telemetry.ble.BleTelemetry;

import kotlin.jvm.internal.Intrinsics;

public final class TimedRecord extends CommandResponse {
	public final BleTelemetry telemetry;
	public final long timestamp;

	public TimedRecord(long timestamp, byte[] data) {
		super(ResponseType.PREVIOUS_EVENT, data, null);
		Intrinsics.checkNotNullParameter(data, "data");
		this.timestamp = timestamp;
		// Decoding runs eagerly, so payloads shorter than 32 bytes throw from this constructor.
		this.telemetry = RecordParser.parse(data);
	}
}
