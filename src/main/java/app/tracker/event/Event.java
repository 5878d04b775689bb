/*
 * Defines the JSON shapes of typed events, where Gson fills the shared type string and a
 * subclass's data field from their serialized names. Each subclass pairs that type with one
 * payload class from EventData. Nothing in these classes picks a subclass from the type value;
 * each only holds and returns what was parsed.
 */
package app.tracker.event;

import com.google.gson.annotations.SerializedName;

/**
 * Typed event with a data payload, deserialized from JSON
 */
public abstract class Event {
    /**
     * The raw type string as sent; it is not checked against the subclass that holds it.
     */
    @SerializedName("type") private String type;

    public final String getType() {
        return this.type;
    }

    public static final class PositionEvent extends Event {
        @SerializedName("data") private EventData.PositionData data;

        public final EventData.PositionData getData() {
            return this.data;
        }

    }

    public static final class CommandEvent extends Event {
        @SerializedName("data") private EventData.CommandData data;

        public final EventData.CommandData getData() {
            return this.data;
        }

    }

    public static final class StateEvent extends Event {
        @SerializedName("data") private EventData.StateData data;

        public final EventData.StateData getData() {
            return this.data;
        }

    }

    /**
     * Carries the same StateData payload as StateEvent, so only the class tells the two apart.
     */
    public static final class ExtendedStateEvent extends Event {
        @SerializedName("data") private EventData.StateData data;

        public final EventData.StateData getData() {
            return this.data;
        }

    }

    public static final class TrackEvent extends Event {

        /**
         * Данные
         */
        @SerializedName("data") private EventData.TrackData data;

        public final EventData.TrackData getData() {
            return this.data;
        }

    }

    public static final class DeviceIdEvent extends Event {
        @SerializedName("data") private EventData.DeviceIdData data;

        public final EventData.DeviceIdData getData() {
            return this.data;
        }

    }

}
