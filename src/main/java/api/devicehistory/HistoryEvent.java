package api.devicehistory;

import com.google.gson.annotations.SerializedName;

/** class for deviceHistory event dto */
public abstract class HistoryEvent {
  //event type
  @SerializedName("type") private int type;

  /**
   * trip event dto
   */
  public static final class TripEvent extends HistoryEvent {
    // event time
    @SerializedName("time") private long time;
    // trip
    @SerializedName("obj") private DeviceRecord.Trip trip;

    /**
     * All three subclasses read the same "obj" key; the subclass chosen decides whether it becomes
     * a Trip, RuleEvent or DeviceState.
     */
    public final DeviceRecord.Trip getTrip() {
      return trip;
    }
  }

  /**
   * rule event dto
   */
  public static final class ObjectEvent extends HistoryEvent {
    // event time
    @SerializedName("time") private long time;
    // rules
    @SerializedName("obj") private DeviceRecord.RuleEvent rule;

    public final DeviceRecord.RuleEvent getRule() {
      return rule;
    }

    public final long getTime() {
      return time;
    }
  }

  /**
   * position event dto
   */
  public static final class PositionEvent extends HistoryEvent {
    // state time
    @SerializedName("time") private long time;
    // state
    @SerializedName("obj") private DeviceRecord.DeviceState state;

    /**
     * "type" lives in the base class; a subclass field with that serialized name makes Gson reject
     * the class.
     */
    public final DeviceRecord.DeviceState getState() {
      return state;
    }

    public final long getTime() {
      return time;
    }
  }
}
