/*
 * Pairs an event type with a nullable integer sub-event code, nested inside DeviceEvent. It has no
 * equals override, so comparisons are by identity.
 */
package app.cache.device;

import app.device.event.EventType;
import com.google.gson.annotations.SerializedName;

public final class EventDetails {

	@SerializedName("eventType")
	private final EventType eventType;
	@SerializedName("eventSubEvent")
	private final Integer   eventSubEvent;

	public EventDetails(EventType eventType, Integer eventSubEvent) {
		this.eventType = eventType;
		this.eventSubEvent = eventSubEvent;
	}

	public final Integer getEventSubEvent() {
		return eventSubEvent;
	}

	public final EventType getEventType() {
		return eventType;
	}
}
