/*
 * Gathers the record types that appear inside history events under one abstract base that declares
 * no members and serves only as their common type. DeviceState, RuleEvent and Trip extend it.
 * EventType, DeviceSettings and EventValues are plain nested value types. None of these classes
 * override equals or hashCode, so instances compare by identity. Each subclass reads its own "id"
 * key but exposes it under a differently named getter. Primitive fields keep 0 when their key is
 * missing, while boxed fields stay null.
 */
package api.devicehistory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * base class for device history records
 */
public abstract class DeviceRecord {

  /**
   * enum class event type
   */
  public enum EventType {
    /** group */
    @SerializedName("1") GROUP(1),
    /** signal lost */
    @SerializedName("2") NO_CONNECTION(2),
    /** coordinates changed */
    @SerializedName("3") CHANGE_COORDINATES(3),
    /** low balance */
    @SerializedName("4") LOW_BALANCE(4),
    /** geozone cross */
    @SerializedName("5") GEOZONE_CROSS(5),
    /** speed over */
    @SerializedName("6") SPEED_OVER(6),
    /** unknown */
    @SerializedName("-1") UNKNOWN(-1);

    /**
     * A numeric code that mirrors the constant's SerializedName string; for example, JSON 2 gives
     * NO_CONNECTION, whose id is 2.
     */
    private final int id;

    /**
     * Stores the code given in each constant's declaration, such as -1 for UNKNOWN.
     */
    private EventType(int id) {
      this.id = id;
    }

    public final int getId() {
      return id;
    }
  }

  /**
   * device settings information
   */
  public static final class DeviceSettings {
    // phone
    @SerializedName("phone") private String phone;
    // message
    @SerializedName("message") private String message;
    // metka
    @SerializedName("metka") private Integer tag;
    // metkaVolt
    @SerializedName("metkaVolt") private Float tagVoltage;
    // brelok
    @SerializedName("brelok") private Integer keyFob;
    // brelokVolt
    @SerializedName("brelokVolt") private Float keyFobVoltage;
    // status
    @SerializedName("status") private Integer status;
    // timezone
    @SerializedName("timezone") private Integer timezone;
    // radius
    @SerializedName("radius") private Integer radius;
    // obds codes
    @SerializedName("OBD_codes") private List<ObdCode> obdCodes;

    /**
     * Reads the "brelok" key, and stays null when the key is absent.
     */
    public final Integer getKeyFob() {
      return keyFob;
    }

    /**
     * Reads the "brelokVolt" key as a boxed Float, so a missing value is null rather than 0.
     */
    public final Float getKeyFobVoltage() {
      return keyFobVoltage;
    }

    public final String getMessage() {
      return message;
    }

    /**
     * Reads the "metka" key.
     */
    public final Integer getTag() {
      return tag;
    }

    /**
     * Reads the "metkaVolt" key.
     */
    public final Float getTagVoltage() {
      return tagVoltage;
    }

    /**
     * Holds the list parsed from the "OBD_codes" key, or null when that key is missing.
     */
    public final List<ObdCode> getObdCodes() {
      return obdCodes;
    }

    public final String getPhone() {
      return phone;
    }
  }

  /**
   * device state dto
   */
  public static final class DeviceState extends DeviceRecord {
    // id
    @SerializedName("id") private long id;
    // device id
    @SerializedName("dev_id") private long devId;

    // coordinates

    // x
    @SerializedName("x") private float x;
    // y
    @SerializedName("y") private float y;
    // speed
    @SerializedName("speed") private float speed;
    // dtime
    @SerializedName("dtime") private long dtime;
    /**
     * Reads the "dtime_rec" key, held as an int even though dtime is a long.
     */
    @SerializedName("dtime_rec") private int dtimeRec;
    // bit state
    @SerializedName("bitState") private int bitState;
    // engine rpm
    @SerializedName("engine_rpm") private int engineRpm;
    // engine temp
    @SerializedName("engine_temp") private int engineTemp;
    // cabin temp
    @SerializedName("cabin_temp") private int cabinTemp;
    // out temp
    @SerializedName("out_temp") private int outTemp;
    // fuel info
    @SerializedName("fuel") private int fuel;
    // voltage
    @SerializedName("voltage") private float voltage;
    // gsm signal level
    @SerializedName("gsm_level") private int gsmLevel;
    // event id1
    @SerializedName("eventid1") private int eventId1;
    // event id2
    @SerializedName("eventid2") private int eventId2;
    // body of message
    @SerializedName("body") private String body;
    // weather condition
    @SerializedName("weather") private int weather;

    public final String getBody() {
      return body;
    }

    public final int getCabinTemp() {
      return cabinTemp;
    }

    /**
     * Reads the "dev_id" key. As a primitive it stays 0 when the key is missing, so 0 cannot be
     * told apart from absent.
     */
    public final long getDevId() {
      return devId;
    }

    public final int getEngineRpm() {
      return engineRpm;
    }

    public final int getEngineTemp() {
      return engineTemp;
    }

    public final int getEventId1() {
      return eventId1;
    }

    public final int getEventId2() {
      return eventId2;
    }

    public final int getFuel() {
      return fuel;
    }

    public final int getGsmLevel() {
      return gsmLevel;
    }

    /**
     * Returns this state's own "id" value, not the device id.
     */
    public final long getId2() {
      return id;
    }

    public final int getOutTemp() {
      return outTemp;
    }

    public final float getSpeed() {
      return speed;
    }

    public final float getVoltage() {
      return voltage;
    }

    public final float getX() {
      return x;
    }

    public final float getY() {
      return y;
    }
  }

  /**
   * event values dto
   */
  public static final class EventValues {
    /**
     * The coordinates and speed in this class are boxed, so each stays null when its key is
     * missing.
     */
    @SerializedName("x") private Float x;
    @SerializedName("y") private Float y;
    /**
     * Reads the "xprev" key, which pairs with "yprev" below.
     */
    @SerializedName("xprev") private Float xPrev;
    @SerializedName("yprev") private Float yPrev;
    /**
     * Reads the "cur" key, kept as a raw string.
     */
    @SerializedName("cur") private String current;
    @SerializedName("value") private String value;
    @SerializedName("direction") private Integer direction;
    @SerializedName("speed") private Float speed;

    public final String getCurrent() {
      return current;
    }

    public final Integer getDirection() {
      return direction;
    }

    public final Float getSpeed() {
      return speed;
    }

    public final String getValue() {
      return value;
    }

    public final Float getX() {
      return x;
    }

    public final Float getXPrev() {
      return xPrev;
    }

    public final Float getY() {
      return y;
    }

    public final Float getYPrev() {
      return yPrev;
    }
  }

  /** rule event dto */
  public static final class RuleEvent extends DeviceRecord {
    // id
    @SerializedName("id") private long id;
    // device id
    @SerializedName("dev_id") private long devId;
    // type rule
    @SerializedName("type") private EventType type;
    // id by rule
    @SerializedName("rule_id") private int ruleId;
    // param id
    @SerializedName("param_id") private int paramId;
    // event values
    @SerializedName("values") private EventValues values;
    // geozone id
    @SerializedName("geozone_id") private Long geozoneId;

    /**
     * Reads the "dev_id" key; it is 0 when the key is absent.
     */
    public final long getDevId() {
      return devId;
    }

    /**
     * Unlike the primitive ids, this is a boxed Long, so it is null when the event carries no
     * "geozone_id".
     */
    public final Long getGeozoneId() {
      return geozoneId;
    }

    /**
     * Returns this rule event's own "id" value.
     */
    public final long getId3() {
      return id;
    }

    /**
     * Reads the "rule_id" key as a primitive, giving 0 when it is absent.
     */
    public final int getRuleId() {
      return ruleId;
    }

    /**
     * May be null. Gson yields null for a missing code or one not listed in EventType, so UNKNOWN
     * comes only from an explicit "-1".
     */
    public final EventType getType() {
      return type;
    }

    /**
     * Returns the nested "values" object, or null when the event has none.
     */
    public final EventValues getValues() {
      return values;
    }
  }

  /**
   * trip dto
   */
  public static final class Trip extends DeviceRecord {
    // id
    @SerializedName("id") private long id;
    // devid
    @SerializedName("dev_id") private long devId;
    // closed state
    @SerializedName("closed") private int closed;
    // trip start time
    @SerializedName("start") private long start;
    // trip end time
    @SerializedName("end") private long end;
    // trip length
    @SerializedName("len") private float len;
    // speed
    @SerializedName("speed") private float speed;
    // startX Y
    @SerializedName("start_x") private float startX;
    /**
     * Reads the "start_y" key, which pairs with start_x.
     */
    @SerializedName("start_y") private float startY;
    // endX Y
    @SerializedName("end_x") private float endX;
    /**
     * Reads the "end_y" key, which pairs with end_x.
     */
    @SerializedName("end_y") private float endY;

    /**
     * Returns the raw int from the "closed" key, unconverted to a boolean.
     */
    public final int getClosed() {
      return closed;
    }

    public final long getDevId() {
      return devId;
    }

    /**
     * Reads the "end" key as a long.
     */
    public final long getEnd() {
      return end;
    }

    public final float getEndX() {
      return endX;
    }

    public final float getEndY() {
      return endY;
    }

    /**
     * Returns this trip's own "id" value, not dev_id.
     */
    public final long getId4() {
      return id;
    }

    public final float getLen() {
      return len;
    }

    public final float getSpeed() {
      return speed;
    }

    public final long getStart() {
      return start;
    }

    public final float getStartX() {
      return startX;
    }

    public final float getStartY() {
      return startY;
    }
  }
}
